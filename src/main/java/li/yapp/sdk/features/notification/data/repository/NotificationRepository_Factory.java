/*
 * Assembles a NotificationRepository from four providers: a Context, the remote data source, the
 * geo-push history local data source and the geo-fence manager. Each get call queries all four in
 * that order and passes the results by position to newInstance, which calls the repository
 * constructor.
 */
package li.yapp.sdk.features.notification.data.repository;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

import li.yapp.sdk.config.YLGeoFenceManager;
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;
import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<NotificationRemoteDataSource> remoteDataSourceProvider;

  public final Provider<GeoPushHistoryLocalDataSource> localDataSourceProvider;

  public final Provider<YLGeoFenceManager> geoFenceManagerProvider;

  public NotificationRepository_Factory(Provider<Context> contextProvider,
      Provider<NotificationRemoteDataSource> remoteDataSourceProvider,
      Provider<GeoPushHistoryLocalDataSource> localDataSourceProvider,
      Provider<YLGeoFenceManager> geoFenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.geoFenceManagerProvider = geoFenceManagerProvider;
  }

  @Override
  public NotificationRepository get() {
    // Java evaluates these provider calls from left to right; if a later one throws, the values
    // already fetched are discarded and no repository is created.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get(), geoFenceManagerProvider.get());
  }

  public static NotificationRepository_Factory create(Provider<Context> contextProvider,
      Provider<NotificationRemoteDataSource> remoteDataSourceProvider,
      Provider<GeoPushHistoryLocalDataSource> localDataSourceProvider,
      Provider<YLGeoFenceManager> geoFenceManagerProvider) {
    return new NotificationRepository_Factory(contextProvider, remoteDataSourceProvider, localDataSourceProvider, geoFenceManagerProvider);
  }

  /**
   * The parameter order here must match the repository constructor, and create, the constructor
   * and get all follow that same order.
   */
  public static NotificationRepository newInstance(Context context,
      NotificationRemoteDataSource remoteDataSource, GeoPushHistoryLocalDataSource localDataSource,
      YLGeoFenceManager geoFenceManager) {
    return new NotificationRepository(context, remoteDataSource, localDataSource, geoFenceManager);
  }
}
