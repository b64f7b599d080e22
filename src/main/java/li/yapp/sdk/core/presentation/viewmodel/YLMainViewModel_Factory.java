/*
 * Creates YLMainViewModel instances for Dagger from seven providers. These cover the Android
 * Application, the main use case, tab bar, member-id sync and navigation settings repositories,
 * design settings lookup and startup notifications. get() resolves every provider at call time and
 * passes the results to newInstance(), which calls the YLMainViewModel constructor. create() is a
 * static shortcut for the constructor.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import li.yapp.sdk.core.data.MemberIdSyncRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.YLMainUseCase;
import li.yapp.sdk.features.notification.domain.usecase.StartupNotificationUseCase;

public final class YLMainViewModel_Factory implements Factory<YLMainViewModel> {
  /**
   * The application is typed as android.app.Application here, not the SDK's BaseApplication used
   * by the splash and more-screen factories, so any Application binding satisfies it.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<YLMainUseCase> ylMainUseCaseProvider;

  public final Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider;

  public final Provider<MemberIdSyncRepository> memberIdSyncRepositoryProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCaseProvider;

  public final Provider<NavigationSettingsRepository> navigationSettingsRepositoryProvider;

  public final Provider<StartupNotificationUseCase> startupNotificationUseCaseProvider;

  public YLMainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<YLMainUseCase> ylMainUseCaseProvider,
      Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider,
      Provider<MemberIdSyncRepository> memberIdSyncRepositoryProvider,
      Provider<GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCaseProvider,
      Provider<NavigationSettingsRepository> navigationSettingsRepositoryProvider,
      Provider<StartupNotificationUseCase> startupNotificationUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.ylMainUseCaseProvider = ylMainUseCaseProvider;
    this.tabBarSettingsRepositoryProvider = tabBarSettingsRepositoryProvider;
    this.memberIdSyncRepositoryProvider = memberIdSyncRepositoryProvider;
    this.getApplicationDesignSettingsUseCaseProvider = getApplicationDesignSettingsUseCaseProvider;
    this.navigationSettingsRepositoryProvider = navigationSettingsRepositoryProvider;
    this.startupNotificationUseCaseProvider = startupNotificationUseCaseProvider;
  }

  /**
   * Builds a fresh YLMainViewModel on each call. The seven providers are queried left to right in
   * field order, and whether two calls share dependency objects depends entirely on how those
   * providers are scoped.
   */
  @Override
  public YLMainViewModel get() {
    return newInstance(applicationProvider.get(), ylMainUseCaseProvider.get(), tabBarSettingsRepositoryProvider.get(), memberIdSyncRepositoryProvider.get(), getApplicationDesignSettingsUseCaseProvider.get(), navigationSettingsRepositoryProvider.get(), startupNotificationUseCaseProvider.get());
  }

  /**
   * Same argument order as the constructor. Several parameters are distinct repository and
   * use-case types, so a swap would fail to compile, but keeping the order aligned avoids
   * confusion.
   */
  public static YLMainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<YLMainUseCase> ylMainUseCaseProvider,
      Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider,
      Provider<MemberIdSyncRepository> memberIdSyncRepositoryProvider,
      Provider<GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCaseProvider,
      Provider<NavigationSettingsRepository> navigationSettingsRepositoryProvider,
      Provider<StartupNotificationUseCase> startupNotificationUseCaseProvider) {
    return new YLMainViewModel_Factory(applicationProvider, ylMainUseCaseProvider, tabBarSettingsRepositoryProvider, memberIdSyncRepositoryProvider, getApplicationDesignSettingsUseCaseProvider, navigationSettingsRepositoryProvider, startupNotificationUseCaseProvider);
  }

  /**
   * Forwards resolved dependencies unchanged to the YLMainViewModel constructor. When the view
   * model gains or loses a constructor parameter, the fields, constructor, create(), get() and
   * this method must all change together.
   */
  public static YLMainViewModel newInstance(Application application, YLMainUseCase ylmuc,
      TabBarSettingsRepository tabBarSettingsRepository,
      MemberIdSyncRepository memberIdSyncRepository,
      GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase,
      NavigationSettingsRepository navigationSettingsRepository,
      StartupNotificationUseCase startupNotificationUseCase) {
    return new YLMainViewModel(application, ylmuc, tabBarSettingsRepository, memberIdSyncRepository, getApplicationDesignSettingsUseCase, navigationSettingsRepository, startupNotificationUseCase);
  }
}
