/*
 * Creates WelcomeSettingsRepository objects for Dagger from a TabBarSettingsRepository provider.
 * get fetches a repository and passes it to newInstance, which calls the constructor; create only
 * wraps the provider.
 */
package li.yapp.sdk.features.introduction.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.TabBarSettingsRepository;

public final class WelcomeSettingsRepository_Factory implements Factory<WelcomeSettingsRepository> {
  public final Provider<TabBarSettingsRepository> repositoryProvider;

  public WelcomeSettingsRepository_Factory(Provider<TabBarSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WelcomeSettingsRepository get() {
    // Each call resolves the provider anew and builds a new WelcomeSettingsRepository, so this
    // factory keeps no instance of its own between calls.
    return newInstance(repositoryProvider.get());
  }

  public static WelcomeSettingsRepository_Factory create(Provider<TabBarSettingsRepository> repositoryProvider) {
    return new WelcomeSettingsRepository_Factory(repositoryProvider);
  }

  public static WelcomeSettingsRepository newInstance(TabBarSettingsRepository repository) {
    return new WelcomeSettingsRepository(repository);
  }
}
