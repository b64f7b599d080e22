/*
 * Dagger factory that builds a YLPhotoFrameRemoteDataSource around a YLService. get asks the
 * service provider for a service each time it is called, create wraps a provider, and newInstance
 * builds directly from a service already in hand.
 */
package li.yapp.sdk.features.photoframe.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class YLPhotoFrameRemoteDataSource_Factory implements Factory<YLPhotoFrameRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLPhotoFrameRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLPhotoFrameRemoteDataSource get() {
    // No caching here, so whether repeated get calls share one service depends on the provider
    // passed in.
    return newInstance(serviceProvider.get());
  }

  public static YLPhotoFrameRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLPhotoFrameRemoteDataSource_Factory(serviceProvider);
  }

  public static YLPhotoFrameRemoteDataSource newInstance(YLService service) {
    return new YLPhotoFrameRemoteDataSource(service);
  }
}
