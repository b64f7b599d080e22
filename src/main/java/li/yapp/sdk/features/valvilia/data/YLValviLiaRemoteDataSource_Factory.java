/*
 * Builds YLValviLiaRemoteDataSource objects around a YLService taken from a provider. The service
 * is requested only when get runs.
 */
package li.yapp.sdk.features.valvilia.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class YLValviLiaRemoteDataSource_Factory implements Factory<YLValviLiaRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLValviLiaRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLValviLiaRemoteDataSource get() {
    // Asks the provider for a service on every call and returns a new data source. The factory
    // caches nothing.
    return newInstance(serviceProvider.get());
  }

  public static YLValviLiaRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLValviLiaRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Builds the data source from a service the caller already holds.
   */
  public static YLValviLiaRemoteDataSource newInstance(YLService service) {
    return new YLValviLiaRemoteDataSource(service);
  }
}
