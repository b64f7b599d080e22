package li.yapp.sdk.core.data;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.core.data.api.ReviewRemoteDataSource;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;

/**
 * The data store source comes first and the remote source second, matching the constructor
 * parameter order.
 */
public final class ReviewRepository_Factory implements e_2 {
  public final a_2 dataStoreSourceProvider;

  public final a_2 remoteSourceProvider;

  public ReviewRepository_Factory(a_2 dataStoreSourceProvider,
      a_2 remoteSourceProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public ReviewRepository get() {
    // Both sources resolve on each get call.
    return newInstance((ReviewDataStoreDataSource) dataStoreSourceProvider.get(), (ReviewRemoteDataSource) remoteSourceProvider.get());
  }

  public static ReviewRepository_Factory create(
      a_2 dataStoreSourceProvider,
      a_2 remoteSourceProvider) {
    return new ReviewRepository_Factory(dataStoreSourceProvider, remoteSourceProvider);
  }

  public static ReviewRepository newInstance(ReviewDataStoreDataSource localDataSource,
      ReviewRemoteDataSource remoteDataSource) {
    return new ReviewRepository(localDataSource, remoteDataSource);
  }
}
