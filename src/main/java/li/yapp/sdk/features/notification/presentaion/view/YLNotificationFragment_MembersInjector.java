/*
 * Injects YLNotificationFragment's screen-layout use case and its application design settings use
 * case, for Dagger members injection. The constructor or create() holds the two providers.
 * injectMembers reads each provider once and passes the values to the static injectors, which
 * assign the fragment's fields directly. Because these are plain field writes, the fragment's
 * fields must be reachable from this package.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase;

public final class YLNotificationFragment_MembersInjector implements MembersInjector<YLNotificationFragment> {
  public final Provider<NotificationHistoryScreenLayoutUseCase> useCaseProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public YLNotificationFragment_MembersInjector(
      Provider<NotificationHistoryScreenLayoutUseCase> useCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
  }

  @Override
  public void injectMembers(YLNotificationFragment instance) {
    // Each call resolves both providers again, so repeated injection replaces the fields with
    // whatever the providers return next.
    injectUseCase(instance, useCaseProvider.get());
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
  }

  public static MembersInjector<YLNotificationFragment> create(
      Provider<NotificationHistoryScreenLayoutUseCase> useCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    return new YLNotificationFragment_MembersInjector(useCaseProvider, applicationDesignSettingsUseCaseProvider);
  }

  /**
   * Can be called on its own to set only this field, without going through a provider.
   */
  public static void injectUseCase(YLNotificationFragment instance,
      NotificationHistoryScreenLayoutUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectApplicationDesignSettingsUseCase(YLNotificationFragment instance,
      GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }
}
