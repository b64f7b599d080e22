package li.yapp.sdk.core.data;

import H9.a_2;

import k9.e_2;

/**
 * One-dependency factory; AppLaunchInfoRepository receives only the tab bar settings repository.
 */
public final class AppLaunchInfoRepository_Factory implements e_2 {
  public final a_2 tabBarSettingsProvider;

  public AppLaunchInfoRepository_Factory(a_2 tabBarSettingsProvider) {
    this.tabBarSettingsProvider = tabBarSettingsProvider;
  }

  @Override
  public AppLaunchInfoRepository get() {
    // The provider is queried on every get, so sharing depends on how TabBarSettingsRepository is
    // scoped.
    return newInstance((TabBarSettingsRepository) tabBarSettingsProvider.get());
  }

  public static AppLaunchInfoRepository_Factory create(
      a_2 tabBarSettingsProvider) {
    return new AppLaunchInfoRepository_Factory(tabBarSettingsProvider);
  }

  public static AppLaunchInfoRepository newInstance(TabBarSettingsRepository tabBarSettingsRepository) {
    return new AppLaunchInfoRepository(tabBarSettingsRepository);
  }
}
