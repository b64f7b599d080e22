/*
 * Creates BookReaderDataStoreDataSource instances for dependency injection from a provider of
 * BookReaderLocalStateDao. get resolves the dao from the provider on each call and passes it to
 * newInstance, so every call builds a new data source. create wraps a provider, while newInstance
 * accepts an already resolved dao.
 */
package li.yapp.sdk.features.ebook.data.datasource;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao;

public final class BookReaderDataStoreDataSource_Factory implements Factory<BookReaderDataStoreDataSource> {
  public final Provider<BookReaderLocalStateDao> daoProvider;

  public BookReaderDataStoreDataSource_Factory(Provider<BookReaderLocalStateDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public BookReaderDataStoreDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static BookReaderDataStoreDataSource_Factory create(
      Provider<BookReaderLocalStateDao> daoProvider) {
    return new BookReaderDataStoreDataSource_Factory(daoProvider);
  }

  public static BookReaderDataStoreDataSource newInstance(BookReaderLocalStateDao dao) {
    return new BookReaderDataStoreDataSource(dao);
  }
}
