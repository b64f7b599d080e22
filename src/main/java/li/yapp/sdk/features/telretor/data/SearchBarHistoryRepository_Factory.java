package li.yapp.sdk.features.telretor.data;

import H9.a_2;

import k9.e_2;

/**
 * Each get() builds a new repository around whatever local data source the provider yields at that
 * moment.
 */
public final class SearchBarHistoryRepository_Factory implements e_2 {
  public final a_2 localDataSourceProvider;

  public SearchBarHistoryRepository_Factory(
      a_2 localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SearchBarHistoryRepository get() {
    // The cast has nothing to check it at compile time; a provider bound to another type fails
    // here with a ClassCastException.
    return newInstance((SearchBarHistoryLocalDataSource) localDataSourceProvider.get());
  }

  public static SearchBarHistoryRepository_Factory create(
      a_2 localDataSourceProvider) {
    return new SearchBarHistoryRepository_Factory(localDataSourceProvider);
  }

  public static SearchBarHistoryRepository newInstance(
      SearchBarHistoryLocalDataSource localDataSource) {
    return new SearchBarHistoryRepository(localDataSource);
  }
}
