/*
 * Builds AtomLayoutRemoteDataSource objects from a YLService supplied by the stored provider. get
 * reads the provider anew on each call, so a new data source is made every time, while the service
 * it wraps may or may not be shared.
 */
package li.yapp.sdk.features.atom.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class AtomLayoutRemoteDataSource_Factory implements Factory {
  public final Provider serviceProvider;

  public AtomLayoutRemoteDataSource_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomLayoutRemoteDataSource get() {
    return newInstance((YLService) serviceProvider.get());
  }

  public static AtomLayoutRemoteDataSource_Factory create(Provider serviceProvider) {
    return new AtomLayoutRemoteDataSource_Factory(serviceProvider);
  }

  public static AtomLayoutRemoteDataSource newInstance(YLService service) {
    return new AtomLayoutRemoteDataSource(service);
  }
}
