/*
 * Dagger factory for YLARCoreAugmentedImageRemoteDataSource. get pulls a YLService from the stored
 * provider and passes it to newInstance, which calls the constructor. create just wraps the
 * provider, and newInstance can be called directly when a service is already at hand.
 */
package li.yapp.sdk.features.ar.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YLARCoreAugmentedImageRemoteDataSource_Factory implements Factory<YLARCoreAugmentedImageRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLARCoreAugmentedImageRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLARCoreAugmentedImageRemoteDataSource get() {
    // Nothing is cached here: each get asks the provider again and builds a new data source.
    return newInstance(serviceProvider.get());
  }

  public static YLARCoreAugmentedImageRemoteDataSource_Factory create(
      Provider<YLService> serviceProvider) {
    return new YLARCoreAugmentedImageRemoteDataSource_Factory(serviceProvider);
  }

  public static YLARCoreAugmentedImageRemoteDataSource newInstance(YLService service) {
    return new YLARCoreAugmentedImageRemoteDataSource(service);
  }
}
