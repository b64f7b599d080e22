/*
 * Dagger factory for AnimationRemoteDataSource. Each get call fetches a YLService from its
 * provider and wraps it in a new data source through newInstance. Code that already holds a
 * service can call newInstance directly.
 */
package li.yapp.sdk.features.animationlayout.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class AnimationRemoteDataSource_Factory implements Factory<AnimationRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public AnimationRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AnimationRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static AnimationRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new AnimationRemoteDataSource_Factory(serviceProvider);
  }

  public static AnimationRemoteDataSource newInstance(YLService service) {
    return new AnimationRemoteDataSource(service);
  }
}
