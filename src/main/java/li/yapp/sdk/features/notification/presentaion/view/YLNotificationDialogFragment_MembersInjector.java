/*
 * Fills YLNotificationDialogFragment's SystemNotificationManager and ReadNotificationUseCase
 * fields after construction, for Dagger members injection. injectMembers resolves each provider
 * once and assigns the values through the static inject methods, which other code can also call to
 * set a single field. Because the fields are written directly from this class, they must stay
 * non-private in the fragment.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager;

public final class YLNotificationDialogFragment_MembersInjector implements MembersInjector<YLNotificationDialogFragment> {
  public final Provider<SystemNotificationManager> notificationManagerProvider;

  public final Provider<ReadNotificationUseCase> readNotificationUseCaseProvider;

  public YLNotificationDialogFragment_MembersInjector(
      Provider<SystemNotificationManager> notificationManagerProvider,
      Provider<ReadNotificationUseCase> readNotificationUseCaseProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.readNotificationUseCaseProvider = readNotificationUseCaseProvider;
  }

  @Override
  public void injectMembers(YLNotificationDialogFragment instance) {
    // The notification manager is set before the use case. Both fields are written on every call,
    // which replaces any earlier values.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectReadNotificationUseCase(instance, readNotificationUseCaseProvider.get());
  }

  public static MembersInjector<YLNotificationDialogFragment> create(
      Provider<SystemNotificationManager> notificationManagerProvider,
      Provider<ReadNotificationUseCase> readNotificationUseCaseProvider) {
    return new YLNotificationDialogFragment_MembersInjector(notificationManagerProvider, readNotificationUseCaseProvider);
  }

  /**
   * Assigns without a null check, so a null argument leaves the field null.
   */
  public static void injectNotificationManager(YLNotificationDialogFragment instance,
      SystemNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectReadNotificationUseCase(YLNotificationDialogFragment instance,
      ReadNotificationUseCase readNotificationUseCase) {
    instance.readNotificationUseCase = readNotificationUseCase;
  }
}
