/*
 * Creates YLShopRemoteDataSource objects for Dagger from a YLService provider. get() asks the
 * provider once per call and forwards the result to newInstance, which runs the constructor.
 * Nothing is cached here, so repeated get() calls give distinct objects.
 */
package li.yapp.sdk.features.shop.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class YLShopRemoteDataSource_Factory implements Factory<YLShopRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLShopRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLShopRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static YLShopRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLShopRemoteDataSource_Factory(serviceProvider);
  }

  public static YLShopRemoteDataSource newInstance(YLService service) {
    return new YLShopRemoteDataSource(service);
  }
}
