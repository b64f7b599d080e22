/*
 * Produces GeoPushHistoryRepository objects by asking the local data source provider on every get
 * call and wrapping the result in a new repository via newInstance. Nothing is fetched at
 * construction, because create and the constructor only store the provider.
 */
package li.yapp.sdk.features.notification.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;

public final class GeoPushHistoryRepository_Factory implements Factory<GeoPushHistoryRepository> {
  public final Provider<GeoPushHistoryLocalDataSource> sourceProvider;

  public GeoPushHistoryRepository_Factory(Provider<GeoPushHistoryLocalDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GeoPushHistoryRepository get() {
    return newInstance(sourceProvider.get());
  }

  public static GeoPushHistoryRepository_Factory create(
      Provider<GeoPushHistoryLocalDataSource> sourceProvider) {
    return new GeoPushHistoryRepository_Factory(sourceProvider);
  }

  public static GeoPushHistoryRepository newInstance(GeoPushHistoryLocalDataSource source) {
    return new GeoPushHistoryRepository(source);
  }
}
