/*
 * Builds ReadNotificationRepository instances from a ReadNotificationLocalDataSource provider. get
 * queries the provider each time and passes the result to newInstance, which constructs a new
 * repository.
 */
package li.yapp.sdk.features.notification.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource;

public final class ReadNotificationRepository_Factory implements Factory<ReadNotificationRepository> {
  public final Provider<ReadNotificationLocalDataSource> sourceProvider;

  public ReadNotificationRepository_Factory(
      Provider<ReadNotificationLocalDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ReadNotificationRepository get() {
    return newInstance(sourceProvider.get());
  }

  public static ReadNotificationRepository_Factory create(
      Provider<ReadNotificationLocalDataSource> sourceProvider) {
    return new ReadNotificationRepository_Factory(sourceProvider);
  }

  /**
   * Callers that already hold a data source can use this directly, bypassing both the provider and
   * any factory instance.
   */
  public static ReadNotificationRepository newInstance(ReadNotificationLocalDataSource source) {
    return new ReadNotificationRepository(source);
  }
}
