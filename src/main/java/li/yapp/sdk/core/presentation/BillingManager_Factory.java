package li.yapp.sdk.core.presentation;

import coroutines.CountdownTimer;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;

/**
 * Creates a BillingManager from four providers on each get(); nothing is cached here.
 */
public final class BillingManager_Factory implements Factory {
  public final Provider billingUseCaseProvider;

  public final Provider appLaunchInfoRepositoryProvider;

  public final Provider billingConfigProvider;

  public final Provider billingListenerProvider;

  public BillingManager_Factory(Provider billingUseCaseProvider,
      Provider appLaunchInfoRepositoryProvider,
      Provider billingConfigProvider,
      Provider billingListenerProvider) {
    this.billingUseCaseProvider = billingUseCaseProvider;
    this.appLaunchInfoRepositoryProvider = appLaunchInfoRepositoryProvider;
    this.billingConfigProvider = billingConfigProvider;
    this.billingListenerProvider = billingListenerProvider;
  }

  @Override
  public BillingManager get() {
    // The last two providers must yield CountdownTimer instances despite their names; any other
    // type fails with a ClassCastException.
    return newInstance((BillingUseCase) billingUseCaseProvider.get(), (AppLaunchInfoRepository) appLaunchInfoRepositoryProvider.get(), (CountdownTimer) billingConfigProvider.get(), (CountdownTimer) billingListenerProvider.get());
  }

  public static BillingManager_Factory create(Provider billingUseCaseProvider,
      Provider appLaunchInfoRepositoryProvider,
      Provider billingConfigProvider,
      Provider billingListenerProvider) {
    return new BillingManager_Factory(billingUseCaseProvider, appLaunchInfoRepositoryProvider, billingConfigProvider, billingListenerProvider);
  }

  public static BillingManager newInstance(BillingUseCase billingUseCase,
      AppLaunchInfoRepository appLaunchInfoRepository, CountdownTimer billingConfig,
      CountdownTimer billingListener) {
    return new BillingManager(billingUseCase, appLaunchInfoRepository, billingConfig, billingListener);
  }
}
