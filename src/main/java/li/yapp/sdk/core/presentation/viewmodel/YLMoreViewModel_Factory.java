/*
 * Produces YLMoreViewModel instances for Dagger from two providers, the application and the
 * navigation settings repository. get() resolves both at call time and delegates to newInstance().
 */
package li.yapp.sdk.core.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.data.NavigationSettingsRepository;

public final class YLMoreViewModel_Factory implements Factory<YLMoreViewModel> {
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<NavigationSettingsRepository> navigationSettingsRepositoryProvider;

  public YLMoreViewModel_Factory(Provider<BaseApplication> applicationProvider,
      Provider<NavigationSettingsRepository> navigationSettingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.navigationSettingsRepositoryProvider = navigationSettingsRepositoryProvider;
  }

  /**
   * Each call constructs a new YLMoreViewModel. The application provider is read before the
   * navigation settings provider.
   */
  @Override
  public YLMoreViewModel get() {
    return newInstance(applicationProvider.get(), navigationSettingsRepositoryProvider.get());
  }

  public static YLMoreViewModel_Factory create(Provider<BaseApplication> applicationProvider,
      Provider<NavigationSettingsRepository> navigationSettingsRepositoryProvider) {
    return new YLMoreViewModel_Factory(applicationProvider, navigationSettingsRepositoryProvider);
  }

  /**
   * Lets callers with resolved dependencies bypass the providers. The parameter order mirrors the
   * YLMoreViewModel constructor.
   */
  public static YLMoreViewModel newInstance(BaseApplication application,
      NavigationSettingsRepository navigationSettingsRepository) {
    return new YLMoreViewModel(application, navigationSettingsRepository);
  }
}
