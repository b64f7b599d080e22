/*
 * Supplies YLCouponUseCase objects to Dagger from an Application provider and a YLCouponRepository
 * provider. get() resolves both and passes them to newInstance, which calls the constructor, so no
 * instance is reused between calls.
 */
package li.yapp.sdk.features.coupon.domain.usecase;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.coupon.data.YLCouponRepository;

public final class YLCouponUseCase_Factory implements Factory<YLCouponUseCase> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLCouponRepository> repositoryProvider;

  public YLCouponUseCase_Factory(Provider<Application> applicationProvider,
      Provider<YLCouponRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLCouponUseCase get() {
    // Both providers are consulted on every call, in the order the constructor takes its
    // arguments.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static YLCouponUseCase_Factory create(Provider<Application> applicationProvider,
      Provider<YLCouponRepository> repositoryProvider) {
    return new YLCouponUseCase_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Builds the use case straight from ready dependencies without going through any provider.
   */
  public static YLCouponUseCase newInstance(Application application,
      YLCouponRepository repository) {
    return new YLCouponUseCase(application, repository);
  }
}
