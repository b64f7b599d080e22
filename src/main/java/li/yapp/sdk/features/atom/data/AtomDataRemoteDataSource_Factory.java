/*
 * Dagger factory that builds an AtomDataRemoteDataSource from the YLService its provider yields.
 * create stores the provider, and each get call constructs a new data source through newInstance.
 */
package li.yapp.sdk.features.atom.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class AtomDataRemoteDataSource_Factory implements Factory {
  public final Provider serviceProvider;

  public AtomDataRemoteDataSource_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomDataRemoteDataSource get() {
    return newInstance((YLService) serviceProvider.get());
  }

  public static AtomDataRemoteDataSource_Factory create(Provider serviceProvider) {
    return new AtomDataRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Also callable directly when a YLService is already at hand.
   */
  public static AtomDataRemoteDataSource newInstance(YLService service) {
    return new AtomDataRemoteDataSource(service);
  }
}
