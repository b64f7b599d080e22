/*
 * Dagger factory for YLAuthViewModel that holds one provider per constructor argument. get() asks
 * each provider for a value, in the order application, repository, tab-bar settings, and passes
 * them to newInstance, so every call returns a new view model.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.features.auth.data.YLAuthRepository;

public final class YLAuthViewModel_Factory implements Factory<YLAuthViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLAuthRepository> repositoryProvider;

  public final Provider<TabBarSettingsRepository> tabBarSettingsProvider;

  public YLAuthViewModel_Factory(Provider<Application> applicationProvider,
      Provider<YLAuthRepository> repositoryProvider,
      Provider<TabBarSettingsRepository> tabBarSettingsProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.tabBarSettingsProvider = tabBarSettingsProvider;
  }

  @Override
  public YLAuthViewModel get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get(), tabBarSettingsProvider.get());
  }

  /**
   * Only stores the providers. Nothing is fetched until get() runs, so any failure in a provider
   * appears at that point.
   */
  public static YLAuthViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<YLAuthRepository> repositoryProvider,
      Provider<TabBarSettingsRepository> tabBarSettingsProvider) {
    return new YLAuthViewModel_Factory(applicationProvider, repositoryProvider, tabBarSettingsProvider);
  }

  public static YLAuthViewModel newInstance(Application application, YLAuthRepository repository,
      TabBarSettingsRepository tabBarSettingsRepository) {
    // The arguments are passed straight to the constructor in the same order.
    return new YLAuthViewModel(application, repository, tabBarSettingsRepository);
  }
}
