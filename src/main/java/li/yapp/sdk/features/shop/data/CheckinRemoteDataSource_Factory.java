/*
 * Builds CheckinRemoteDataSource objects for Dagger. get() pulls one YLService from the held
 * provider and passes it to newInstance, which calls the constructor. Nothing is cached, so every
 * get() call yields a new data source.
 */
package li.yapp.sdk.features.shop.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class CheckinRemoteDataSource_Factory implements Factory<CheckinRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public CheckinRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckinRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static CheckinRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new CheckinRemoteDataSource_Factory(serviceProvider);
  }

  public static CheckinRemoteDataSource newInstance(YLService service) {
    return new CheckinRemoteDataSource(service);
  }
}
