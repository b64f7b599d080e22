package li.yapp.sdk.features.notification.data.datasource;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.config.YLDefaultManager;

import timer.CountdownTimer;

/**
 * Builds a ReadNotificationLocalDataSource from a YLDefaultManager and a CountdownTimer store.
 */
public final class ReadNotificationLocalDataSource_Factory implements Factory<ReadNotificationLocalDataSource> {
  public final Provider<YLDefaultManager> managerProvider;

  public final Provider<CountdownTimer> storeProvider;

  public ReadNotificationLocalDataSource_Factory(Provider<YLDefaultManager> managerProvider,
      Provider<CountdownTimer> storeProvider) {
    this.managerProvider = managerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ReadNotificationLocalDataSource get() {
    // The manager is fetched before the store, matching the constructor's parameter order.
    return newInstance(managerProvider.get(), storeProvider.get());
  }

  public static ReadNotificationLocalDataSource_Factory create(
      Provider<YLDefaultManager> managerProvider, Provider<CountdownTimer> storeProvider) {
    return new ReadNotificationLocalDataSource_Factory(managerProvider, storeProvider);
  }

  /**
   * Arguments go to the constructor as given, with no checks added here.
   */
  public static ReadNotificationLocalDataSource newInstance(YLDefaultManager manager,
      CountdownTimer store) {
    return new ReadNotificationLocalDataSource(manager, store);
  }
}
