package li.yapp.sdk.features.atom.data;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.model.api.YLService;

/**
 * Builds a fresh data source on each get; any sharing depends on how the service provider is
 * scoped.
 */
public final class AtomDataRemoteDataSource_Factory implements e_2 {
  public final a_2 serviceProvider;

  public AtomDataRemoteDataSource_Factory(a_2 serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomDataRemoteDataSource get() {
    // The service is looked up on every get rather than captured once, so the provider's scope
    // decides whether instances share it.
    return newInstance((YLService) serviceProvider.get());
  }

  public static AtomDataRemoteDataSource_Factory create(a_2 serviceProvider) {
    return new AtomDataRemoteDataSource_Factory(serviceProvider);
  }

  public static AtomDataRemoteDataSource newInstance(YLService service) {
    return new AtomDataRemoteDataSource(service);
  }
}
