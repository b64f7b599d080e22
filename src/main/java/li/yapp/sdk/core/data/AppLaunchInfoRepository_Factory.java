/*
 * Dagger factory for AppLaunchInfoRepository: get takes a TabBarSettingsRepository from its single
 * provider and passes it to newInstance.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppLaunchInfoRepository_Factory implements Factory {
  public final Provider tabBarSettingsProvider;

  public AppLaunchInfoRepository_Factory(Provider tabBarSettingsProvider) {
    this.tabBarSettingsProvider = tabBarSettingsProvider;
  }

  @Override
  public AppLaunchInfoRepository get() {
    // The provider is asked on every call, so repositories share the settings object only if its
    // binding is scoped.
    return newInstance((TabBarSettingsRepository) tabBarSettingsProvider.get());
  }

  public static AppLaunchInfoRepository_Factory create(
      Provider tabBarSettingsProvider) {
    return new AppLaunchInfoRepository_Factory(tabBarSettingsProvider);
  }

  public static AppLaunchInfoRepository newInstance(TabBarSettingsRepository tabBarSettingsRepository) {
    return new AppLaunchInfoRepository(tabBarSettingsRepository);
  }
}
