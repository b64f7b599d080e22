package li.yapp.sdk.features.atom.data;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.model.api.YLService;

/**
 * Builds a fresh property data source on each get, with the service resolved through the provider
 * each time.
 */
public final class AtomPropertyRemoteDataSource_Factory implements e_2 {
  public final a_2 serviceProvider;

  public AtomPropertyRemoteDataSource_Factory(a_2 serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomPropertyRemoteDataSource get() {
    return newInstance((YLService) serviceProvider.get());
  }

  public static AtomPropertyRemoteDataSource_Factory create(a_2 serviceProvider) {
    return new AtomPropertyRemoteDataSource_Factory(serviceProvider);
  }

  public static AtomPropertyRemoteDataSource newInstance(YLService service) {
    return new AtomPropertyRemoteDataSource(service);
  }
}
