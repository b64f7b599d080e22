/*
 * Builds ApiDataSource objects for Dagger from a YLService provider. get asks the provider for a
 * service and hands it to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.healthcare.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class ApiDataSource_Factory implements Factory<ApiDataSource> {
  public final Provider<YLService> serviceProvider;

  public ApiDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApiDataSource get() {
    // Nothing is kept here, so each call builds a new ApiDataSource; any reuse must come from the
    // service provider.
    return newInstance(serviceProvider.get());
  }

  public static ApiDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new ApiDataSource_Factory(serviceProvider);
  }

  public static ApiDataSource newInstance(YLService service) {
    return new ApiDataSource(service);
  }
}
