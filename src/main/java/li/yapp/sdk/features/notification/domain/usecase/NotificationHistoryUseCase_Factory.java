/*
 * Creates NotificationHistoryUseCase objects from two repository providers, the general
 * notification repository and the geo-push history repository. get queries them in that order and
 * constructs a new use case through newInstance on every call. Both providers are stored at
 * construction and are not touched until get.
 */
package li.yapp.sdk.features.notification.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository;
import li.yapp.sdk.features.notification.data.repository.NotificationRepository;

public final class NotificationHistoryUseCase_Factory implements Factory<NotificationHistoryUseCase> {
  public final Provider<NotificationRepository> repositoryProvider;

  public final Provider<GeoPushHistoryRepository> geoPushRepositoryProvider;

  public NotificationHistoryUseCase_Factory(Provider<NotificationRepository> repositoryProvider,
      Provider<GeoPushHistoryRepository> geoPushRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.geoPushRepositoryProvider = geoPushRepositoryProvider;
  }

  @Override
  public NotificationHistoryUseCase get() {
    // Swapping the two arguments would not compile because the repository types differ, but the
    // order must still follow the constructor signature.
    return newInstance(repositoryProvider.get(), geoPushRepositoryProvider.get());
  }

  public static NotificationHistoryUseCase_Factory create(
      Provider<NotificationRepository> repositoryProvider,
      Provider<GeoPushHistoryRepository> geoPushRepositoryProvider) {
    return new NotificationHistoryUseCase_Factory(repositoryProvider, geoPushRepositoryProvider);
  }

  public static NotificationHistoryUseCase newInstance(NotificationRepository repository,
      GeoPushHistoryRepository geoPushRepository) {
    return new NotificationHistoryUseCase(repository, geoPushRepository);
  }
}
