/*
 * Dagger factory for ApplicationDesignSettingsRepository, built from a TabBarSettingsRepository
 * and a CoroutineScope. create only stores the two providers; get fetches from both on each call
 * and passes them to newInstance, which calls the constructor directly.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationDesignSettingsRepository_Factory implements Factory {
  public final Provider tabBarSettingsProvider;

  public final Provider scopeProvider;

  public ApplicationDesignSettingsRepository_Factory(
      Provider tabBarSettingsProvider,
      Provider scopeProvider) {
    this.tabBarSettingsProvider = tabBarSettingsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ApplicationDesignSettingsRepository get() {
    // The casts are unchecked against raw providers, so a binding of the wrong type fails here
    // with ClassCastException.
    return newInstance((TabBarSettingsRepository) tabBarSettingsProvider.get(), (CoroutineScope) scopeProvider.get());
  }

  public static ApplicationDesignSettingsRepository_Factory create(
      Provider tabBarSettingsProvider,
      Provider scopeProvider) {
    return new ApplicationDesignSettingsRepository_Factory(tabBarSettingsProvider, scopeProvider);
  }

  public static ApplicationDesignSettingsRepository newInstance(
      TabBarSettingsRepository tabBarSettingsRepository, CoroutineScope scope) {
    return new ApplicationDesignSettingsRepository(tabBarSettingsRepository, scope);
  }
}
