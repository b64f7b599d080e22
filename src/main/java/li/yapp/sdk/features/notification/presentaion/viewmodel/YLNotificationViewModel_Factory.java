/*
 * Builds YLNotificationViewModel instances for dependency injection from seven providers: three
 * notification use cases, the design settings use case, the Application and two CountdownTimer
 * values. The providers are stored once, through the constructor or the static create method. Each
 * get call pulls one value from every provider and passes them to newInstance in a fixed order,
 * and newInstance can also be called directly with ready values.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;

import coroutines.CountdownTimer;
import javax.inject.Provider;

public final class YLNotificationViewModel_Factory implements Factory<YLNotificationViewModel> {
  public final Provider<NotificationHistoryScreenLayoutUseCase> screenLayoutUseCaseProvider;

  public final Provider<NotificationHistoryUseCase> historyUseCaseProvider;

  public final Provider<ReadNotificationUseCase> readNotificationUseCaseProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Both CountdownTimer providers share one type, so only position tells them apart. This one
   * feeds the sixth constructor argument and mainDispatcherProvider feeds the seventh, and
   * swapping them would still compile.
   */
  public final Provider<CountdownTimer> ioDispatcherProvider;

  public final Provider<CountdownTimer> mainDispatcherProvider;

  public YLNotificationViewModel_Factory(
      Provider<NotificationHistoryScreenLayoutUseCase> screenLayoutUseCaseProvider,
      Provider<NotificationHistoryUseCase> historyUseCaseProvider,
      Provider<ReadNotificationUseCase> readNotificationUseCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
      Provider<Application> applicationProvider, Provider<CountdownTimer> ioDispatcherProvider,
      Provider<CountdownTimer> mainDispatcherProvider) {
    this.screenLayoutUseCaseProvider = screenLayoutUseCaseProvider;
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.readNotificationUseCaseProvider = readNotificationUseCaseProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public YLNotificationViewModel get() {
    // Asks every provider for a value on each call, so whether dependencies are shared between
    // view models depends on the providers; the argument order must match the view model
    // constructor.
    return newInstance(screenLayoutUseCaseProvider.get(), historyUseCaseProvider.get(), readNotificationUseCaseProvider.get(), designSettingsUseCaseProvider.get(), applicationProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched from them until get is called.
   */
  public static YLNotificationViewModel_Factory create(
      Provider<NotificationHistoryScreenLayoutUseCase> screenLayoutUseCaseProvider,
      Provider<NotificationHistoryUseCase> historyUseCaseProvider,
      Provider<ReadNotificationUseCase> readNotificationUseCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
      Provider<Application> applicationProvider, Provider<CountdownTimer> ioDispatcherProvider,
      Provider<CountdownTimer> mainDispatcherProvider) {
    return new YLNotificationViewModel_Factory(screenLayoutUseCaseProvider, historyUseCaseProvider, readNotificationUseCaseProvider, designSettingsUseCaseProvider, applicationProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Passes the values straight to the view model constructor without checks, so any null handling
   * is left to that constructor.
   */
  public static YLNotificationViewModel newInstance(
      NotificationHistoryScreenLayoutUseCase screenLayoutUseCase,
      NotificationHistoryUseCase historyUseCase, ReadNotificationUseCase readNotificationUseCase,
      GetApplicationDesignSettingsUseCase designSettingsUseCase, Application application,
      CountdownTimer ioDispatcher, CountdownTimer mainDispatcher) {
    return new YLNotificationViewModel(screenLayoutUseCase, historyUseCase, readNotificationUseCase, designSettingsUseCase, application, ioDispatcher, mainDispatcher);
  }
}
