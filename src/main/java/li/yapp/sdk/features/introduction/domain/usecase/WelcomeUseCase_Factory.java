/*
 * Creates WelcomeUseCase objects from four dependencies: the application, a YLDefaultManager, a
 * PermissionRepository and a WelcomeSettingsRepository. get resolves each provider on every call
 * and passes the results to newInstance, which calls the constructor directly. create builds the
 * factory from providers. The factory keeps only those providers, so it holds no use case between
 * calls.
 */
package li.yapp.sdk.features.introduction.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository;

public final class WelcomeUseCase_Factory implements Factory<WelcomeUseCase> {
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<YLDefaultManager> managerProvider;

  public final Provider<PermissionRepository> permissionRepositoryProvider;

  public final Provider<WelcomeSettingsRepository> settingsRepositoryProvider;

  public WelcomeUseCase_Factory(Provider<BaseApplication> applicationProvider,
      Provider<YLDefaultManager> managerProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<WelcomeSettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public WelcomeUseCase get() {
    // Providers are read in the constructor's parameter order. An exception from any of them
    // leaves get before the use case is built, and later providers are not read.
    return newInstance(applicationProvider.get(), managerProvider.get(), permissionRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Takes providers rather than instances, so the dependencies are resolved at each get and not
   * when the factory is wired.
   */
  public static WelcomeUseCase_Factory create(Provider<BaseApplication> applicationProvider,
      Provider<YLDefaultManager> managerProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<WelcomeSettingsRepository> settingsRepositoryProvider) {
    return new WelcomeUseCase_Factory(applicationProvider, managerProvider, permissionRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Callers that already hold all four dependencies can use this directly and skip the providers.
   */
  public static WelcomeUseCase newInstance(BaseApplication application, YLDefaultManager manager,
      PermissionRepository permissionRepository, WelcomeSettingsRepository settingsRepository) {
    return new WelcomeUseCase(application, manager, permissionRepository, settingsRepository);
  }
}
