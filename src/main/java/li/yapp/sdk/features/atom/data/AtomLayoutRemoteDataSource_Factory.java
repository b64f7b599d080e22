package li.yapp.sdk.features.atom.data;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.model.api.YLService;

/**
 * Builds a fresh layout data source on each get, with the service resolved through the provider
 * each time.
 */
public final class AtomLayoutRemoteDataSource_Factory implements e_2 {
  public final a_2 serviceProvider;

  public AtomLayoutRemoteDataSource_Factory(a_2 serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomLayoutRemoteDataSource get() {
    return newInstance((YLService) serviceProvider.get());
  }

  public static AtomLayoutRemoteDataSource_Factory create(a_2 serviceProvider) {
    return new AtomLayoutRemoteDataSource_Factory(serviceProvider);
  }

  public static AtomLayoutRemoteDataSource newInstance(YLService service) {
    return new AtomLayoutRemoteDataSource(service);
  }
}
