package li.yapp.sdk.core.data;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource;

/**
 * Builds the member ID sync repository from a remote source and the default manager.
 */
public final class MemberIdSyncRepository_Factory implements e_2 {
  public final a_2 remoteDataSourceProvider;

  public final a_2 defaultManagerProvider;

  public MemberIdSyncRepository_Factory(
      a_2 remoteDataSourceProvider,
      a_2 defaultManagerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.defaultManagerProvider = defaultManagerProvider;
  }

  @Override
  public MemberIdSyncRepository get() {
    // Remote data source comes first, matching the constructor order.
    return newInstance((MemberIdSyncRemoteDataSource) remoteDataSourceProvider.get(), (YLDefaultManager) defaultManagerProvider.get());
  }

  public static MemberIdSyncRepository_Factory create(
      a_2 remoteDataSourceProvider,
      a_2 defaultManagerProvider) {
    return new MemberIdSyncRepository_Factory(remoteDataSourceProvider, defaultManagerProvider);
  }

  public static MemberIdSyncRepository newInstance(
      MemberIdSyncRemoteDataSource remoteDataSource, YLDefaultManager defaultManager) {
    return new MemberIdSyncRepository(remoteDataSource, defaultManager);
  }
}
