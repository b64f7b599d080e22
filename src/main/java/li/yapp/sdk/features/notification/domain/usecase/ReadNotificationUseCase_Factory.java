/*
 * Builds ReadNotificationUseCase objects from a ReadNotificationRepository provider. get fetches a
 * repository and newInstance constructs a new use case around it, while create only stores the
 * provider.
 */
package li.yapp.sdk.features.notification.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository;

public final class ReadNotificationUseCase_Factory implements Factory<ReadNotificationUseCase> {
  public final Provider<ReadNotificationRepository> repositoryProvider;

  public ReadNotificationUseCase_Factory(
      Provider<ReadNotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadNotificationUseCase get() {
    // Each call repeats the provider lookup, so the new use case receives whatever repository the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ReadNotificationUseCase_Factory create(
      Provider<ReadNotificationRepository> repositoryProvider) {
    return new ReadNotificationUseCase_Factory(repositoryProvider);
  }

  public static ReadNotificationUseCase newInstance(ReadNotificationRepository repository) {
    return new ReadNotificationUseCase(repository);
  }
}
