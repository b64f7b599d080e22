package li.yapp.sdk.core.data;

import H9.a_2;

import k9.e_2;

import nb.A_2;

/**
 * Same shape as the other settings-derived repositories: tab bar settings plus a coroutine scope.
 */
public final class DeeplinkAllowListRepository_Factory implements e_2 {
  public final a_2 tabBarSettingsProvider;

  public final a_2 scopeProvider;

  public DeeplinkAllowListRepository_Factory(
      a_2 tabBarSettingsProvider,
      a_2 scopeProvider) {
    this.tabBarSettingsProvider = tabBarSettingsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DeeplinkAllowListRepository get() {
    // Both casts are unchecked; a wrongly bound provider fails here at runtime.
    return newInstance((TabBarSettingsRepository) tabBarSettingsProvider.get(), (A_2) scopeProvider.get());
  }

  public static DeeplinkAllowListRepository_Factory create(
      a_2 tabBarSettingsProvider,
      a_2 scopeProvider) {
    return new DeeplinkAllowListRepository_Factory(tabBarSettingsProvider, scopeProvider);
  }

  public static DeeplinkAllowListRepository newInstance(
      TabBarSettingsRepository tabBarSettingsRepository, A_2 scope) {
    return new DeeplinkAllowListRepository(tabBarSettingsRepository, scope);
  }
}
