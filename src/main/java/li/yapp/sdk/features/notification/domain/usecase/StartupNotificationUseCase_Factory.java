/*
 * Composes a StartupNotificationUseCase from two other use cases rather than from repositories:
 * one provider yields a ReadNotificationUseCase and the other a NotificationHistoryUseCase. get
 * resolves the read use case first and the history use case second, then constructs a new startup
 * use case via newInstance. Both providers are stored at construction and first used in get.
 */
package li.yapp.sdk.features.notification.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StartupNotificationUseCase_Factory implements Factory<StartupNotificationUseCase> {
  public final Provider<ReadNotificationUseCase> readUseCaseProvider;

  public final Provider<NotificationHistoryUseCase> historyUseCaseProvider;

  public StartupNotificationUseCase_Factory(Provider<ReadNotificationUseCase> readUseCaseProvider,
      Provider<NotificationHistoryUseCase> historyUseCaseProvider) {
    this.readUseCaseProvider = readUseCaseProvider;
    this.historyUseCaseProvider = historyUseCaseProvider;
  }

  @Override
  public StartupNotificationUseCase get() {
    return newInstance(readUseCaseProvider.get(), historyUseCaseProvider.get());
  }

  public static StartupNotificationUseCase_Factory create(
      Provider<ReadNotificationUseCase> readUseCaseProvider,
      Provider<NotificationHistoryUseCase> historyUseCaseProvider) {
    return new StartupNotificationUseCase_Factory(readUseCaseProvider, historyUseCaseProvider);
  }

  /**
   * Takes finished use cases, so it skips every provider lookup.
   */
  public static StartupNotificationUseCase newInstance(ReadNotificationUseCase readUseCase,
      NotificationHistoryUseCase historyUseCase) {
    return new StartupNotificationUseCase(readUseCase, historyUseCase);
  }
}
