package li.yapp.sdk.features.notification.data.datasource;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

import timer.CountdownTimer;

/**
 * Builds a GeoPushHistoryLocalDataSource from an Application and a CountdownTimer store.
 */
public final class GeoPushHistoryLocalDataSource_Factory implements Factory<GeoPushHistoryLocalDataSource> {
  public final Provider<Application> applicationProvider;

  public final Provider<CountdownTimer> localStoreProvider;

  public GeoPushHistoryLocalDataSource_Factory(Provider<Application> applicationProvider,
      Provider<CountdownTimer> localStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public GeoPushHistoryLocalDataSource get() {
    // Both providers are called on every get(), so a fresh data source is made each time.
    return newInstance(applicationProvider.get(), localStoreProvider.get());
  }

  public static GeoPushHistoryLocalDataSource_Factory create(
      Provider<Application> applicationProvider, Provider<CountdownTimer> localStoreProvider) {
    return new GeoPushHistoryLocalDataSource_Factory(applicationProvider, localStoreProvider);
  }

  /**
   * The store argument goes into the constructor parameter named localStore.
   */
  public static GeoPushHistoryLocalDataSource newInstance(Application application,
      CountdownTimer localStore) {
    return new GeoPushHistoryLocalDataSource(application, localStore);
  }
}
