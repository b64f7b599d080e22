/*
 * Creates NotificationDialogRequestReceiver objects for Dagger from an Activity and two
 * notification use cases. The constructor keeps the providers in public final fields. get()
 * resolves all three on every call and then delegates to newInstance, which runs the receiver's
 * constructor. The static create() wraps the constructor so wiring code does not call new itself.
 */
package li.yapp.sdk.features.notification.presentaion.util;

import javax.inject.Provider;

import android.app.Activity;

import dagger.internal.Factory;

import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;

public final class NotificationDialogRequestReceiver_Factory implements Factory<NotificationDialogRequestReceiver> {
  /**
   * Yields the Activity given to the receiver. Each get() reads it again, so a new receiver gets
   * whatever Activity the provider returns at that moment.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<NotificationHistoryUseCase> notificationHistoryUseCaseProvider;

  public final Provider<ReadNotificationUseCase> readNotificationUseCaseProvider;

  public NotificationDialogRequestReceiver_Factory(Provider<Activity> activityProvider,
      Provider<NotificationHistoryUseCase> notificationHistoryUseCaseProvider,
      Provider<ReadNotificationUseCase> readNotificationUseCaseProvider) {
    this.activityProvider = activityProvider;
    this.notificationHistoryUseCaseProvider = notificationHistoryUseCaseProvider;
    this.readNotificationUseCaseProvider = readNotificationUseCaseProvider;
  }

  @Override
  public NotificationDialogRequestReceiver get() {
    return newInstance(activityProvider.get(), notificationHistoryUseCaseProvider.get(), readNotificationUseCaseProvider.get());
  }

  public static NotificationDialogRequestReceiver_Factory create(
      Provider<Activity> activityProvider,
      Provider<NotificationHistoryUseCase> notificationHistoryUseCaseProvider,
      Provider<ReadNotificationUseCase> readNotificationUseCaseProvider) {
    return new NotificationDialogRequestReceiver_Factory(activityProvider, notificationHistoryUseCaseProvider, readNotificationUseCaseProvider);
  }

  /**
   * Passes the three arguments straight through, in the same order, to the receiver's constructor.
   */
  public static NotificationDialogRequestReceiver newInstance(Activity activity,
      NotificationHistoryUseCase notificationHistoryUseCase,
      ReadNotificationUseCase readNotificationUseCase) {
    return new NotificationDialogRequestReceiver(activity, notificationHistoryUseCase, readNotificationUseCase);
  }
}
