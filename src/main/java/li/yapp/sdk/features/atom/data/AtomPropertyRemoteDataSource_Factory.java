/*
 * Dagger factory for AtomPropertyRemoteDataSource, built from the YLService its provider yields.
 * create captures the provider, and every get call constructs a new data source.
 */
package li.yapp.sdk.features.atom.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class AtomPropertyRemoteDataSource_Factory implements Factory {
  public final Provider serviceProvider;

  public AtomPropertyRemoteDataSource_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomPropertyRemoteDataSource get() {
    return newInstance((YLService) serviceProvider.get());
  }

  public static AtomPropertyRemoteDataSource_Factory create(Provider serviceProvider) {
    return new AtomPropertyRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Lets a caller that already holds a YLService build the source without going through a
   * provider.
   */
  public static AtomPropertyRemoteDataSource newInstance(YLService service) {
    return new AtomPropertyRemoteDataSource(service);
  }
}
