/*
 * Produces NotificationPermissionChecker instances for Dagger from a geo-push settings use case
 * and a Firebase Cloud Messaging use case. The constructor and create() only store the two
 * providers. Nothing is resolved until get(), which fetches both and forwards them through
 * newInstance to the checker's constructor.
 */
package li.yapp.sdk.features.notification.presentaion.util;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.features.notification.domain.usecase.GeoPushSettingsUseCase;

public final class NotificationPermissionChecker_Factory implements Factory<NotificationPermissionChecker> {
  public final Provider<GeoPushSettingsUseCase> geoPushSettingsUseCaseProvider;

  public final Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;

  public NotificationPermissionChecker_Factory(
      Provider<GeoPushSettingsUseCase> geoPushSettingsUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider) {
    this.geoPushSettingsUseCaseProvider = geoPushSettingsUseCaseProvider;
    this.firebaseCloudMessagingUseCaseProvider = firebaseCloudMessagingUseCaseProvider;
  }

  @Override
  public NotificationPermissionChecker get() {
    // Providers are resolved on each call in field order, geo-push settings first. A provider that
    // throws stops the build before the checker is constructed.
    return newInstance(geoPushSettingsUseCaseProvider.get(), firebaseCloudMessagingUseCaseProvider.get());
  }

  public static NotificationPermissionChecker_Factory create(
      Provider<GeoPushSettingsUseCase> geoPushSettingsUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider) {
    return new NotificationPermissionChecker_Factory(geoPushSettingsUseCaseProvider, firebaseCloudMessagingUseCaseProvider);
  }

  /**
   * Usable without Dagger when both use cases already exist.
   */
  public static NotificationPermissionChecker newInstance(
      GeoPushSettingsUseCase geoPushSettingsUseCase,
      FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase) {
    return new NotificationPermissionChecker(geoPushSettingsUseCase, firebaseCloudMessagingUseCase);
  }
}
