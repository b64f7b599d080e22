/*
 * Implements BookReaderViewModel.ViewModelAssistedFactory by forwarding the caller's YLBookData to
 * BookReaderViewModel_Factory, which adds the Application and the use case.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import li.yapp.sdk.features.ebook.domain.entity.YLBookData;

public final class BookReaderViewModel_ViewModelAssistedFactory_Impl implements BookReaderViewModel.ViewModelAssistedFactory {
  public final BookReaderViewModel_Factory delegateFactory;

  public BookReaderViewModel_ViewModelAssistedFactory_Impl(BookReaderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookReaderViewModel create(YLBookData bookData) {
    // Each call builds a new ViewModel; nothing is cached here.
    return delegateFactory.get(bookData);
  }

  /**
   * create and createFactoryProvider differ only in their declared return type; each wraps a fresh
   * adapter in an InstanceFactory that keeps returning that adapter.
   */
  public static Provider<BookReaderViewModel.ViewModelAssistedFactory> create(
      BookReaderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BookReaderViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static Factory<BookReaderViewModel.ViewModelAssistedFactory> createFactoryProvider(
      BookReaderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BookReaderViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
