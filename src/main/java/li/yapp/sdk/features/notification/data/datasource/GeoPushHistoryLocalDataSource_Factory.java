/*
 * Each get call reads the application and then the dispatcher from their providers and hands both
 * to newInstance, which constructs a new data source. create only wraps the two providers, and
 * nothing is resolved until get, so a provider failure surfaces on get rather than at
 * construction.
 */
package li.yapp.sdk.features.notification.data.datasource;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a GeoPushHistoryLocalDataSource from an Application and the IO dispatcher.
 */
public final class GeoPushHistoryLocalDataSource_Factory implements Factory<GeoPushHistoryLocalDataSource> {
  /**
   * Both provider fields are set once by the constructor and read again on every get call.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GeoPushHistoryLocalDataSource_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GeoPushHistoryLocalDataSource get() {
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get());
  }

  public static GeoPushHistoryLocalDataSource_Factory create(
      Provider<Application> applicationProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GeoPushHistoryLocalDataSource_Factory(applicationProvider, ioDispatcherProvider);
  }

  /**
   * The dispatcher argument goes into the constructor parameter named ioDispatcher.
   */
  public static GeoPushHistoryLocalDataSource newInstance(Application application,
      CoroutineDispatcher ioDispatcher) {
    return new GeoPushHistoryLocalDataSource(application, ioDispatcher);
  }
}
