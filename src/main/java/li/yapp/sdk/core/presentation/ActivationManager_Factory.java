/*
 * Builds ActivationManager instances for Dagger from six stored providers. The constructor and
 * create only store the providers, and nothing is resolved until get(). get() asks the
 * application, both repositories, the defaults manager and the billing manager providers again on
 * every call, but hands the callback over as a Lazy that is not resolved here. newInstance does
 * the construction on its own, so code that already holds the dependencies can build the manager
 * without providers.
 */
package li.yapp.sdk.core.presentation;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Objects;

import dagger.Lazy;
import dagger.internal.Providers;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.data.TabBarSettingsRepository;

public final class ActivationManager_Factory implements Factory {
  public final javax.inject.Provider applicationProvider;

  public final javax.inject.Provider tabBarSettingsRepositoryProvider;

  public final javax.inject.Provider appLaunchInfoRepositoryProvider;

  public final javax.inject.Provider ylDefaultManagerProvider;

  /**
   * This factory never calls this provider itself; it is reached only through the Lazy built in
   * get().
   */
  public final javax.inject.Provider callbackProvider;

  public final javax.inject.Provider billingManagerProvider;

  public ActivationManager_Factory(javax.inject.Provider applicationProvider,
      javax.inject.Provider tabBarSettingsRepositoryProvider,
      javax.inject.Provider appLaunchInfoRepositoryProvider,
      javax.inject.Provider ylDefaultManagerProvider, javax.inject.Provider callbackProvider,
      javax.inject.Provider billingManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.tabBarSettingsRepositoryProvider = tabBarSettingsRepositoryProvider;
    this.appLaunchInfoRepositoryProvider = appLaunchInfoRepositoryProvider;
    this.ylDefaultManagerProvider = ylDefaultManagerProvider;
    this.callbackProvider = callbackProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public ActivationManager get() {
    // Every call asks each eager provider again, so whether instances are shared depends on those
    // providers, not on this factory. A provider that yields the wrong type fails here with a
    // ClassCastException.
    Application application = (Application) applicationProvider.get();
    TabBarSettingsRepository tabBarSettingsRepository = (TabBarSettingsRepository) tabBarSettingsRepositoryProvider.get();
    AppLaunchInfoRepository appLaunchInfoRepository = (AppLaunchInfoRepository) appLaunchInfoRepositoryProvider.get();
    YLDefaultManager ylDefaultManager = (YLDefaultManager) ylDefaultManagerProvider.get();
    javax.inject.Provider callbackProvider = this.callbackProvider;
    // A null callback provider fails here, when get() is called, with a NullPointerException, not
    // when the factory is built.
    Objects.requireNonNull(callbackProvider);
    // DoubleCheck.lazy takes Dagger's own Provider type, so the javax provider is adapted first.
    Provider adaptedCallbackProvider = Providers.asDaggerProvider(callbackProvider);
    // wrap the callback provider so it is created only once, on first use
    Lazy callback = DoubleCheck.lazy(adaptedCallbackProvider);
    // The billing manager provider is asked last, inside the argument list, after the Lazy for the
    // callback is already built.
    return newInstance(application, tabBarSettingsRepository, appLaunchInfoRepository, ylDefaultManager, callback, (BillingManager) billingManagerProvider.get());
  }

  public static ActivationManager_Factory create(javax.inject.Provider applicationProvider,
      javax.inject.Provider tabBarSettingsRepositoryProvider,
      javax.inject.Provider appLaunchInfoRepositoryProvider,
      javax.inject.Provider ylDefaultManagerProvider, javax.inject.Provider callbackProvider,
      javax.inject.Provider billingManagerProvider) {
    return new ActivationManager_Factory(applicationProvider, tabBarSettingsRepositoryProvider, appLaunchInfoRepositoryProvider, ylDefaultManagerProvider, callbackProvider, billingManagerProvider);
  }

  public static ActivationManager newInstance(Application application,
      TabBarSettingsRepository tabBarSettingsRepository,
      AppLaunchInfoRepository appLaunchInfoRepository, YLDefaultManager ylDefaultManager,
      Lazy callback, BillingManager billingManager) {
    return new ActivationManager(application, tabBarSettingsRepository, appLaunchInfoRepository, ylDefaultManager, callback, billingManager);
  }
}
