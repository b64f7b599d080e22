/*
 * Adapts BookDetailViewModel_Factory to the BookDetailViewModel.Factory interface: callers pass
 * functionId and bookId, and the delegate supplies the use case.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class BookDetailViewModel_Factory_Impl implements BookDetailViewModel.Factory {
  public final BookDetailViewModel_Factory delegateFactory;

  public BookDetailViewModel_Factory_Impl(BookDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookDetailViewModel create(String functionId, String bookId) {
    return delegateFactory.get(functionId, bookId);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, so every get on the returned
   * provider yields that same adapter.
   */
  public static Provider<BookDetailViewModel.Factory> create(BookDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BookDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static Factory<BookDetailViewModel.Factory> createFactoryProvider(
      BookDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BookDetailViewModel_Factory_Impl(delegateFactory));
  }
}
