/*
 * Sets the five dependency fields of a YLGeoFenceBroadcastReceiver from Dagger providers. The
 * constructor or create stores one provider per field. injectMembers then takes a value from each
 * provider and passes it to the matching static setter, which writes the receiver's field
 * directly. The static setters can also be called on their own to set a single field.
 */
package li.yapp.sdk.core.receiver;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.di.ApplicationCoroutineScope;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager;

import kotlinx.coroutines.CoroutineScope;

public final class YLGeoFenceBroadcastReceiver_MembersInjector implements MembersInjector<YLGeoFenceBroadcastReceiver> {
  /**
   * Every provider field is final and is read only in injectMembers.
   */
  public final Provider<li.yapp.sdk.BaseApplication> applicationProvider;

  public final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  public final Provider<NotificationHistoryUseCase> notificationHistoryUseCaseProvider;

  public final Provider<ReadNotificationUseCase> readNotificationUseCaseProvider;

  public final Provider<SystemNotificationManager> systemNotificationManagerProvider;

  /**
   * Stores the providers without calling them, so no value is resolved until injectMembers runs.
   */
  public YLGeoFenceBroadcastReceiver_MembersInjector(
      Provider<li.yapp.sdk.BaseApplication> applicationProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<NotificationHistoryUseCase> notificationHistoryUseCaseProvider,
      Provider<ReadNotificationUseCase> readNotificationUseCaseProvider,
      Provider<SystemNotificationManager> systemNotificationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.notificationHistoryUseCaseProvider = notificationHistoryUseCaseProvider;
    this.readNotificationUseCaseProvider = readNotificationUseCaseProvider;
    this.systemNotificationManagerProvider = systemNotificationManagerProvider;
  }

  /**
   * Does the same as the constructor; each call builds a new injector, and nothing is cached.
   */
  public static MembersInjector<YLGeoFenceBroadcastReceiver> create(
      Provider<li.yapp.sdk.BaseApplication> applicationProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<NotificationHistoryUseCase> notificationHistoryUseCaseProvider,
      Provider<ReadNotificationUseCase> readNotificationUseCaseProvider,
      Provider<SystemNotificationManager> systemNotificationManagerProvider) {
    return new YLGeoFenceBroadcastReceiver_MembersInjector(applicationProvider, applicationCoroutineScopeProvider, notificationHistoryUseCaseProvider, readNotificationUseCaseProvider, systemNotificationManagerProvider);
  }

  /**
   * Resolves the providers in a fixed order: application, coroutine scope, history use case, read
   * use case, notification manager. Each call asks every provider again, so whether instances are
   * shared depends on the providers' bindings and not on this class. If a provider throws, the
   * fields before it are already set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(YLGeoFenceBroadcastReceiver instance) {
    injectApplication(instance, applicationProvider.get());
    injectApplicationCoroutineScope(instance, applicationCoroutineScopeProvider.get());
    injectNotificationHistoryUseCase(instance, notificationHistoryUseCaseProvider.get());
    injectReadNotificationUseCase(instance, readNotificationUseCaseProvider.get());
    injectSystemNotificationManager(instance, systemNotificationManagerProvider.get());
  }

  /**
   * Writes straight to the receiver's field, so that field must be visible from this package.
   */
  public static void injectApplication(YLGeoFenceBroadcastReceiver instance,
      li.yapp.sdk.BaseApplication application) {
    instance.application = application;
  }

  public static void injectApplicationCoroutineScope(YLGeoFenceBroadcastReceiver instance,
      @ApplicationCoroutineScope
      CoroutineScope applicationCoroutineScope) {
    instance.applicationCoroutineScope = applicationCoroutineScope;
  }

  public static void injectNotificationHistoryUseCase(YLGeoFenceBroadcastReceiver instance,
      NotificationHistoryUseCase notificationHistoryUseCase) {
    instance.notificationHistoryUseCase = notificationHistoryUseCase;
  }

  public static void injectReadNotificationUseCase(YLGeoFenceBroadcastReceiver instance,
      ReadNotificationUseCase readNotificationUseCase) {
    instance.readNotificationUseCase = readNotificationUseCase;
  }

  public static void injectSystemNotificationManager(YLGeoFenceBroadcastReceiver instance,
      SystemNotificationManager systemNotificationManager) {
    instance.systemNotificationManager = systemNotificationManager;
  }
}
