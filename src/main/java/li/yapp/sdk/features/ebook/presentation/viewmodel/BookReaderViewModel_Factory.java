/*
 * Builds BookReaderViewModel instances from the Application and BookReaderUseCase providers plus a
 * YLBookData passed in by the caller.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.ebook.domain.entity.YLBookData;
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase;

public final class BookReaderViewModel_Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<BookReaderUseCase> useCaseProvider;

  public BookReaderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BookReaderUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Both providers are queried on each call, application first and then the use case, and the book
   * data goes last to match the constructor order.
   */
  public BookReaderViewModel get(YLBookData bookData) {
    return newInstance(applicationProvider.get(), useCaseProvider.get(), bookData);
  }

  public static BookReaderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BookReaderUseCase> useCaseProvider) {
    return new BookReaderViewModel_Factory(applicationProvider, useCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it builds the ViewModel without touching any
   * provider.
   */
  public static BookReaderViewModel newInstance(Application application, BookReaderUseCase useCase,
      YLBookData bookData) {
    return new BookReaderViewModel(application, useCase, bookData);
  }
}
