/*
 * Supplies NotificationHistoryScreenLayoutUseCase objects backed by the same
 * NotificationRepository type that the settings and history use cases take. The provider is stored
 * at construction and queried on each get, and newInstance wraps the result in a new use case.
 */
package li.yapp.sdk.features.notification.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.notification.data.repository.NotificationRepository;

public final class NotificationHistoryScreenLayoutUseCase_Factory implements Factory<NotificationHistoryScreenLayoutUseCase> {
  public final Provider<NotificationRepository> repositoryProvider;

  public NotificationHistoryScreenLayoutUseCase_Factory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationHistoryScreenLayoutUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static NotificationHistoryScreenLayoutUseCase_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new NotificationHistoryScreenLayoutUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller with a repository in hand needs no factory or provider.
   */
  public static NotificationHistoryScreenLayoutUseCase newInstance(
      NotificationRepository repository) {
    return new NotificationHistoryScreenLayoutUseCase(repository);
  }
}
