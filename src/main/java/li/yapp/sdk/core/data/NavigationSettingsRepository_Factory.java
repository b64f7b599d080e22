/*
 * Dagger factory for NavigationSettingsRepository, built from a TabBarSettingsRepository and a
 * CoroutineScope. get asks both providers on every call and forwards the values to newInstance,
 * which callers holding both objects can also use directly.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class NavigationSettingsRepository_Factory implements Factory {
  public final Provider tabBarSettingsProvider;

  public final Provider scopeProvider;

  public NavigationSettingsRepository_Factory(
      Provider tabBarSettingsProvider,
      Provider scopeProvider) {
    this.tabBarSettingsProvider = tabBarSettingsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public NavigationSettingsRepository get() {
    // Each call yields a new repository. The settings repository and scope are shared between
    // repositories only if their bindings are scoped.
    return newInstance((TabBarSettingsRepository) tabBarSettingsProvider.get(), (CoroutineScope) scopeProvider.get());
  }

  public static NavigationSettingsRepository_Factory create(
      Provider tabBarSettingsProvider,
      Provider scopeProvider) {
    return new NavigationSettingsRepository_Factory(tabBarSettingsProvider, scopeProvider);
  }

  public static NavigationSettingsRepository newInstance(
      TabBarSettingsRepository tabBarSettingsRepository, CoroutineScope scope) {
    return new NavigationSettingsRepository(tabBarSettingsRepository, scope);
  }
}
