/*
 * Creates YLPhotoRemoteDataSource objects for dependency injection. On every get call it fetches a
 * YLService from the stored provider and passes it to the constructor through newInstance.
 */
package li.yapp.sdk.features.photo.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLPhotoRemoteDataSource_Factory implements Factory<YLPhotoRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLPhotoRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLPhotoRemoteDataSource get() {
    // A new data source is built on each call; whether the service is shared depends on the
    // provider.
    return newInstance(serviceProvider.get());
  }

  public static YLPhotoRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLPhotoRemoteDataSource_Factory(serviceProvider);
  }

  public static YLPhotoRemoteDataSource newInstance(YLService service) {
    return new YLPhotoRemoteDataSource(service);
  }
}
