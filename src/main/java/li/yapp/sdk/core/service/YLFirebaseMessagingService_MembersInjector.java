/*
 * Fills the three dependency fields of a YLFirebaseMessagingService. The providers are captured at
 * construction. injectMembers resolves each one and passes the value to a static setter, which
 * assigns the service's field directly; these setters can also be used on their own.
 */
package li.yapp.sdk.core.service;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager;

public final class YLFirebaseMessagingService_MembersInjector implements MembersInjector<YLFirebaseMessagingService> {
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;

  public final Provider<SystemNotificationManager> systemNotificationManagerProvider;

  /**
   * Keeps the providers unresolved; values are fetched only when injectMembers runs.
   */
  public YLFirebaseMessagingService_MembersInjector(
      Provider<BaseApplication> applicationProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
      Provider<SystemNotificationManager> systemNotificationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.firebaseCloudMessagingUseCaseProvider = firebaseCloudMessagingUseCaseProvider;
    this.systemNotificationManagerProvider = systemNotificationManagerProvider;
  }

  /**
   * Returns a new injector on every call, with no caching.
   */
  public static MembersInjector<YLFirebaseMessagingService> create(
      Provider<BaseApplication> applicationProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
      Provider<SystemNotificationManager> systemNotificationManagerProvider) {
    return new YLFirebaseMessagingService_MembersInjector(applicationProvider, firebaseCloudMessagingUseCaseProvider, systemNotificationManagerProvider);
  }

  /**
   * The order is application, then the messaging use case, then the notification manager. Each
   * call asks every provider again, so one injector can serve many service instances. If a
   * provider throws, the earlier fields stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(YLFirebaseMessagingService instance) {
    injectApplication(instance, applicationProvider.get());
    injectFirebaseCloudMessagingUseCase(instance, firebaseCloudMessagingUseCaseProvider.get());
    injectSystemNotificationManager(instance, systemNotificationManagerProvider.get());
  }

  /**
   * Assigns the field without any check, so a null argument is stored as it is.
   */
  public static void injectApplication(YLFirebaseMessagingService instance,
      BaseApplication application) {
    instance.application = application;
  }

  public static void injectFirebaseCloudMessagingUseCase(YLFirebaseMessagingService instance,
      FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase) {
    instance.firebaseCloudMessagingUseCase = firebaseCloudMessagingUseCase;
  }

  public static void injectSystemNotificationManager(YLFirebaseMessagingService instance,
      SystemNotificationManager systemNotificationManager) {
    instance.systemNotificationManager = systemNotificationManager;
  }
}
