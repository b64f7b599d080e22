/*
 * Builds ValviLiaFreeWordSearchLocalDataSource objects for a dependency graph through the dagger
 * Factory interface. The factory holds only a provider of the search-history DAO and asks it for a
 * DAO when get runs, not when the factory is built.
 */
package li.yapp.sdk.features.valvilia.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;

public final class ValviLiaFreeWordSearchLocalDataSource_Factory implements Factory<ValviLiaFreeWordSearchLocalDataSource> {
  public final Provider<ValviLiaSearchHistoryDao> searchHistoryDaoProvider;

  public ValviLiaFreeWordSearchLocalDataSource_Factory(
      Provider<ValviLiaSearchHistoryDao> searchHistoryDaoProvider) {
    this.searchHistoryDaoProvider = searchHistoryDaoProvider;
  }

  @Override
  public ValviLiaFreeWordSearchLocalDataSource get() {
    // Each call asks the provider for a DAO and wraps it in a new data source. The factory keeps
    // no instance between calls, so repeated calls give separate data sources.
    return newInstance(searchHistoryDaoProvider.get());
  }

  public static ValviLiaFreeWordSearchLocalDataSource_Factory create(
      Provider<ValviLiaSearchHistoryDao> searchHistoryDaoProvider) {
    return new ValviLiaFreeWordSearchLocalDataSource_Factory(searchHistoryDaoProvider);
  }

  /**
   * Builds the data source directly from a DAO the caller already has, with no provider involved.
   */
  public static ValviLiaFreeWordSearchLocalDataSource newInstance(
      ValviLiaSearchHistoryDao searchHistoryDao) {
    return new ValviLiaFreeWordSearchLocalDataSource(searchHistoryDao);
  }
}
