package li.yapp.sdk.core.data;

import H9.a_2;

import k9.e_2;

import nb.A_2;

/**
 * The scope goes to the repository unchanged; work it launches lives as long as that scope.
 */
public final class ApplicationDesignSettingsRepository_Factory implements e_2 {
  public final a_2 tabBarSettingsProvider;

  public final a_2 scopeProvider;

  public ApplicationDesignSettingsRepository_Factory(
      a_2 tabBarSettingsProvider,
      a_2 scopeProvider) {
    this.tabBarSettingsProvider = tabBarSettingsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ApplicationDesignSettingsRepository get() {
    // Dependencies resolve in declaration order, settings repository first, then the scope.
    return newInstance((TabBarSettingsRepository) tabBarSettingsProvider.get(), (A_2) scopeProvider.get());
  }

  public static ApplicationDesignSettingsRepository_Factory create(
      a_2 tabBarSettingsProvider,
      a_2 scopeProvider) {
    return new ApplicationDesignSettingsRepository_Factory(tabBarSettingsProvider, scopeProvider);
  }

  public static ApplicationDesignSettingsRepository newInstance(
      TabBarSettingsRepository tabBarSettingsRepository, A_2 scope) {
    return new ApplicationDesignSettingsRepository(tabBarSettingsRepository, scope);
  }
}
