/*
 * Dagger factory that builds a PointCard1RemoteDataSource around a YLService. get asks the service
 * provider for a service on each call, create wraps a provider, and newInstance builds directly
 * from a given service.
 */
package li.yapp.sdk.features.point1.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class PointCard1RemoteDataSource_Factory implements Factory<PointCard1RemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public PointCard1RemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PointCard1RemoteDataSource get() {
    // Each call yields a new data source; the provider's scoping decides whether the service is
    // shared.
    return newInstance(serviceProvider.get());
  }

  public static PointCard1RemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new PointCard1RemoteDataSource_Factory(serviceProvider);
  }

  public static PointCard1RemoteDataSource newInstance(YLService service) {
    return new PointCard1RemoteDataSource(service);
  }
}
