/*
 * Builds BillingManager instances for Dagger from four stored providers, asking each one again on
 * every get() call and passing the results by position to newInstance. create is a static
 * alternative to the constructor. newInstance lets code that already holds a use case, a
 * repository and two dispatchers build the manager without providers.
 */
package li.yapp.sdk.core.presentation;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;

public final class BillingManager_Factory implements Factory {
  public final Provider billingUseCaseProvider;

  public final Provider appLaunchInfoRepositoryProvider;

  /**
   * Its value becomes the third constructor argument. Because both dispatcher providers yield the
   * same type, swapping this one with mainDispatcherProvider would pass no cast check and would
   * silently swap the two dispatchers inside BillingManager.
   */
  public final Provider defaultDispatcherProvider;

  public final Provider mainDispatcherProvider;

  public BillingManager_Factory(Provider billingUseCaseProvider,
      Provider appLaunchInfoRepositoryProvider,
      Provider defaultDispatcherProvider,
      Provider mainDispatcherProvider) {
    this.billingUseCaseProvider = billingUseCaseProvider;
    this.appLaunchInfoRepositoryProvider = appLaunchInfoRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public BillingManager get() {
    // The last two providers must yield the default and the main CoroutineDispatcher, in that
    // order; any other type fails with a ClassCastException.
    return newInstance((BillingUseCase) billingUseCaseProvider.get(), (AppLaunchInfoRepository) appLaunchInfoRepositoryProvider.get(), (CoroutineDispatcher) defaultDispatcherProvider.get(), (CoroutineDispatcher) mainDispatcherProvider.get());
  }

  public static BillingManager_Factory create(Provider billingUseCaseProvider,
      Provider appLaunchInfoRepositoryProvider,
      Provider defaultDispatcherProvider,
      Provider mainDispatcherProvider) {
    return new BillingManager_Factory(billingUseCaseProvider, appLaunchInfoRepositoryProvider, defaultDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * The arguments reach the BillingManager constructor in the same order they are received here.
   */
  public static BillingManager newInstance(BillingUseCase billingUseCase,
      AppLaunchInfoRepository appLaunchInfoRepository, CoroutineDispatcher defaultDispatcher,
      CoroutineDispatcher mainDispatcher) {
    return new BillingManager(billingUseCase, appLaunchInfoRepository, defaultDispatcher, mainDispatcher);
  }
}
