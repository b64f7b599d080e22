/*
 * Creates NotificationRemoteDataSource objects from a YLService provider. create or the
 * constructor stores the provider, and each get queries it and passes the result to newInstance,
 * which constructs a new data source.
 */
package li.yapp.sdk.features.notification.data.datasource;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class NotificationRemoteDataSource_Factory implements Factory<NotificationRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public NotificationRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static NotificationRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new NotificationRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Static entry point for callers that already hold a service and need no provider or factory
   * instance.
   */
  public static NotificationRemoteDataSource newInstance(YLService service) {
    return new NotificationRemoteDataSource(service);
  }
}
