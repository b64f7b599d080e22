/*
 * Supplies ScrollMenuRemoteDataSource instances to Dagger, each built around a YLService taken
 * from the stored provider. create only wraps the provider, and get resolves the service on every
 * call before passing it to newInstance.
 */
package li.yapp.sdk.features.scrollmenu.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class ScrollMenuRemoteDataSource_Factory implements Factory<ScrollMenuRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public ScrollMenuRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ScrollMenuRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static ScrollMenuRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new ScrollMenuRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Builds a data source from a service that is already resolved, without going through any
   * provider.
   */
  public static ScrollMenuRemoteDataSource newInstance(YLService service) {
    return new ScrollMenuRemoteDataSource(service);
  }
}
