/*
 * Stores the manager and dispatcher providers at construction and defers both lookups to get,
 * which builds a new data source on every call through newInstance. The static create is
 * equivalent to the public constructor, and newInstance lets a caller with ready values skip the
 * providers entirely.
 */
package li.yapp.sdk.features.notification.data.datasource;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.config.YLDefaultManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a ReadNotificationLocalDataSource from a YLDefaultManager and the IO dispatcher.
 */
public final class ReadNotificationLocalDataSource_Factory implements Factory<ReadNotificationLocalDataSource> {
  public final Provider<YLDefaultManager> managerProvider;

  /**
   * Which dispatcher this yields depends on what the provider returns; the factory only forwards
   * it as the ioDispatcher argument.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ReadNotificationLocalDataSource_Factory(Provider<YLDefaultManager> managerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.managerProvider = managerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ReadNotificationLocalDataSource get() {
    // The manager is fetched before the dispatcher, matching the constructor's parameter order.
    return newInstance(managerProvider.get(), ioDispatcherProvider.get());
  }

  public static ReadNotificationLocalDataSource_Factory create(
      Provider<YLDefaultManager> managerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReadNotificationLocalDataSource_Factory(managerProvider, ioDispatcherProvider);
  }

  public static ReadNotificationLocalDataSource newInstance(YLDefaultManager manager,
      CoroutineDispatcher ioDispatcher) {
    return new ReadNotificationLocalDataSource(manager, ioDispatcher);
  }
}
