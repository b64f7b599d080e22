/*
 * Dagger factory for MemberIdSyncRepository, which combines a MemberIdSyncRemoteDataSource with a
 * YLDefaultManager. create only stores the two providers; get draws a value from each on every
 * call and hands them to newInstance, which runs the constructor.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource;

public final class MemberIdSyncRepository_Factory implements Factory {
  public final Provider remoteDataSourceProvider;

  public final Provider defaultManagerProvider;

  public MemberIdSyncRepository_Factory(
      Provider remoteDataSourceProvider,
      Provider defaultManagerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.defaultManagerProvider = defaultManagerProvider;
  }

  @Override
  public MemberIdSyncRepository get() {
    // The provider fields are raw, so a mismatched binding fails at these casts with
    // ClassCastException. The remote source comes first to match the constructor.
    return newInstance((MemberIdSyncRemoteDataSource) remoteDataSourceProvider.get(), (YLDefaultManager) defaultManagerProvider.get());
  }

  public static MemberIdSyncRepository_Factory create(
      Provider remoteDataSourceProvider,
      Provider defaultManagerProvider) {
    return new MemberIdSyncRepository_Factory(remoteDataSourceProvider, defaultManagerProvider);
  }

  public static MemberIdSyncRepository newInstance(
      MemberIdSyncRemoteDataSource remoteDataSource, YLDefaultManager defaultManager) {
    return new MemberIdSyncRepository(remoteDataSource, defaultManager);
  }
}
