/*
 * Supplies SearchBarHistoryLocalDataSource objects for dependency injection. get() takes a
 * SearchBarHistoryDao from the held provider and passes it to newInstance, which calls the
 * constructor.
 */
package li.yapp.sdk.features.telretor.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao;

public final class SearchBarHistoryLocalDataSource_Factory implements Factory {
  public final Provider daoProvider;

  public SearchBarHistoryLocalDataSource_Factory(Provider daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SearchBarHistoryLocalDataSource get() {
    // Each call asks the provider again and builds a new data source. A provider that yields
    // something other than a DAO makes the cast throw ClassCastException.
    return newInstance((SearchBarHistoryDao) daoProvider.get());
  }

  public static SearchBarHistoryLocalDataSource_Factory create(
      Provider daoProvider) {
    return new SearchBarHistoryLocalDataSource_Factory(daoProvider);
  }

  public static SearchBarHistoryLocalDataSource newInstance(SearchBarHistoryDao dao) {
    return new SearchBarHistoryLocalDataSource(dao);
  }
}
