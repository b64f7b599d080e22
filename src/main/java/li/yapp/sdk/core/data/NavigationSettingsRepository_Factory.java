package li.yapp.sdk.core.data;

import H9.a_2;

import k9.e_2;

import nb.A_2;

/**
 * Shares its dependency shape with the design-settings and allow-list factories; each get yields a
 * separate repository.
 */
public final class NavigationSettingsRepository_Factory implements e_2 {
  public final a_2 tabBarSettingsProvider;

  public final a_2 scopeProvider;

  public NavigationSettingsRepository_Factory(
      a_2 tabBarSettingsProvider,
      a_2 scopeProvider) {
    this.tabBarSettingsProvider = tabBarSettingsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public NavigationSettingsRepository get() {
    // Each call produces a new repository even if its dependencies are shared.
    return newInstance((TabBarSettingsRepository) tabBarSettingsProvider.get(), (A_2) scopeProvider.get());
  }

  public static NavigationSettingsRepository_Factory create(
      a_2 tabBarSettingsProvider,
      a_2 scopeProvider) {
    return new NavigationSettingsRepository_Factory(tabBarSettingsProvider, scopeProvider);
  }

  public static NavigationSettingsRepository newInstance(
      TabBarSettingsRepository tabBarSettingsRepository, A_2 scope) {
    return new NavigationSettingsRepository(tabBarSettingsRepository, scope);
  }
}
