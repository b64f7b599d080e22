/*
 * Supplies GeoPushSettingsUseCase objects backed by a NotificationRepository provider. Each get
 * asks the provider for a repository and builds a new use case around it through newInstance.
 */
package li.yapp.sdk.features.notification.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.notification.data.repository.NotificationRepository;

public final class GeoPushSettingsUseCase_Factory implements Factory<GeoPushSettingsUseCase> {
  public final Provider<NotificationRepository> repositoryProvider;

  public GeoPushSettingsUseCase_Factory(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GeoPushSettingsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor: it stores the provider without calling it.
   */
  public static GeoPushSettingsUseCase_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new GeoPushSettingsUseCase_Factory(repositoryProvider);
  }

  public static GeoPushSettingsUseCase newInstance(NotificationRepository repository) {
    return new GeoPushSettingsUseCase(repository);
  }
}
