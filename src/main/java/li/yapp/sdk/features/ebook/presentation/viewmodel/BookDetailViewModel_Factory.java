/*
 * Builds BookDetailViewModel instances that combine two caller-supplied ids with a
 * BookDetailUseCase drawn from the provider.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase;

public final class BookDetailViewModel_Factory {
  public final Provider<BookDetailUseCase> useCaseProvider;

  public BookDetailViewModel_Factory(Provider<BookDetailUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Pulls a use case from the provider on each call and passes both ids through unchanged, so
   * every call yields a new ViewModel.
   */
  public BookDetailViewModel get(String functionId, String bookId) {
    return newInstance(functionId, bookId, useCaseProvider.get());
  }

  public static BookDetailViewModel_Factory create(Provider<BookDetailUseCase> useCaseProvider) {
    return new BookDetailViewModel_Factory(useCaseProvider);
  }

  public static BookDetailViewModel newInstance(String functionId, String bookId,
      BookDetailUseCase useCase) {
    return new BookDetailViewModel(functionId, bookId, useCase);
  }
}
