/*
 * Supplies SearchBarHistoryRepository objects. get() takes a SearchBarHistoryLocalDataSource from
 * the held provider and hands it to newInstance, which wraps it in a new repository.
 */
package li.yapp.sdk.features.telretor.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchBarHistoryRepository_Factory implements Factory {
  public final Provider localDataSourceProvider;

  public SearchBarHistoryRepository_Factory(
      Provider localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SearchBarHistoryRepository get() {
    // Nothing is cached here, so every get() returns a fresh repository. The cast throws
    // ClassCastException if the provider yields another type.
    return newInstance((SearchBarHistoryLocalDataSource) localDataSourceProvider.get());
  }

  public static SearchBarHistoryRepository_Factory create(
      Provider localDataSourceProvider) {
    return new SearchBarHistoryRepository_Factory(localDataSourceProvider);
  }

  public static SearchBarHistoryRepository newInstance(
      SearchBarHistoryLocalDataSource localDataSource) {
    return new SearchBarHistoryRepository(localDataSource);
  }
}
