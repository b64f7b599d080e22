package li.yapp.sdk.core.presentation;

import android.app.Application;

import inject.Provider;

import injection.DoubleCheck;
import injection.Factory;
import injection.ProviderAdapter;

import java.util.Objects;

import lazyinit.Lazy;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.data.TabBarSettingsRepository;

/**
 * Builds a new ActivationManager on every get(); only the callback dependency is deferred, the
 * other five are resolved eagerly each time.
 */
public final class ActivationManager_Factory implements Factory {
  public final Provider applicationProvider;

  public final Provider tabBarSettingsRepositoryProvider;

  public final Provider appLaunchInfoRepositoryProvider;

  public final Provider ylDefaultManagerProvider;

  public final Provider callbackProvider;

  public final Provider billingManagerProvider;

  public ActivationManager_Factory(Provider applicationProvider,
      Provider tabBarSettingsRepositoryProvider,
      Provider appLaunchInfoRepositoryProvider,
      Provider ylDefaultManagerProvider, Provider callbackProvider,
      Provider billingManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.tabBarSettingsRepositoryProvider = tabBarSettingsRepositoryProvider;
    this.appLaunchInfoRepositoryProvider = appLaunchInfoRepositoryProvider;
    this.ylDefaultManagerProvider = ylDefaultManagerProvider;
    this.callbackProvider = callbackProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public ActivationManager get() {
    // Providers are read in constructor order; each get() may create fresh instances unless the
    // provider itself is scoped.
    Application application = (Application) applicationProvider.get();
    TabBarSettingsRepository tabBarSettingsRepository = (TabBarSettingsRepository) tabBarSettingsRepositoryProvider.get();
    AppLaunchInfoRepository appLaunchInfoRepository = (AppLaunchInfoRepository) appLaunchInfoRepositoryProvider.get();
    YLDefaultManager ylDefaultManager = (YLDefaultManager) ylDefaultManagerProvider.get();
    // reading the sentinel initializes DoubleCheck before the lazy wrapper is built
    Object uninitialized = DoubleCheck.UNINITIALIZED;
    Provider callbackProvider = this.callbackProvider;
    // A null callback provider fails here, before any wrapper is built, rather than later on first
    // use.
    Objects.requireNonNull(callbackProvider);
    ProviderAdapter adaptedCallbackProvider = new ProviderAdapter(callbackProvider);
    // wrap the callback provider so it is created only once, on first use
    Lazy callback = (Object) adaptedCallbackProvider instanceof Lazy ? (Lazy) (Object) adaptedCallbackProvider : new DoubleCheck(adaptedCallbackProvider);
    // The billing manager is fetched last, after the lazy callback is prepared.
    return newInstance(application, tabBarSettingsRepository, appLaunchInfoRepository, ylDefaultManager, callback, (BillingManager) billingManagerProvider.get());
  }

  public static ActivationManager_Factory create(Provider applicationProvider,
      Provider tabBarSettingsRepositoryProvider,
      Provider appLaunchInfoRepositoryProvider,
      Provider ylDefaultManagerProvider, Provider callbackProvider,
      Provider billingManagerProvider) {
    return new ActivationManager_Factory(applicationProvider, tabBarSettingsRepositoryProvider, appLaunchInfoRepositoryProvider, ylDefaultManagerProvider, callbackProvider, billingManagerProvider);
  }

  public static ActivationManager newInstance(Application application,
      TabBarSettingsRepository tabBarSettingsRepository,
      AppLaunchInfoRepository appLaunchInfoRepository, YLDefaultManager ylDefaultManager,
      Lazy callback, BillingManager billingManager) {
    return new ActivationManager(application, tabBarSettingsRepository, appLaunchInfoRepository, ylDefaultManager, callback, billingManager);
  }
}
