/*
 * Dagger factory for DeeplinkAllowListRepository, which needs a TabBarSettingsRepository and a
 * CoroutineScope. get fetches both from their providers on every call and passes them, in that
 * order, to newInstance.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class DeeplinkAllowListRepository_Factory implements Factory {
  public final Provider tabBarSettingsProvider;

  public final Provider scopeProvider;

  public DeeplinkAllowListRepository_Factory(
      Provider tabBarSettingsProvider,
      Provider scopeProvider) {
    this.tabBarSettingsProvider = tabBarSettingsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DeeplinkAllowListRepository get() {
    // A new repository is built on each call. The scope and settings objects are shared between
    // repositories only if their providers are scoped.
    return newInstance((TabBarSettingsRepository) tabBarSettingsProvider.get(), (CoroutineScope) scopeProvider.get());
  }

  public static DeeplinkAllowListRepository_Factory create(
      Provider tabBarSettingsProvider,
      Provider scopeProvider) {
    return new DeeplinkAllowListRepository_Factory(tabBarSettingsProvider, scopeProvider);
  }

  public static DeeplinkAllowListRepository newInstance(
      TabBarSettingsRepository tabBarSettingsRepository, CoroutineScope scope) {
    return new DeeplinkAllowListRepository(tabBarSettingsRepository, scope);
  }
}
