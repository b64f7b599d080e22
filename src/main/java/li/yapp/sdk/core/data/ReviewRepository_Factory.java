/*
 * Dagger factory for ReviewRepository, built from a ReviewDataStoreDataSource and a
 * ReviewRemoteDataSource. get fetches both from their providers on each call and passes them to
 * newInstance.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.ReviewRemoteDataSource;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;

public final class ReviewRepository_Factory implements Factory {
  public final Provider dataStoreSourceProvider;

  public final Provider remoteSourceProvider;

  public ReviewRepository_Factory(Provider dataStoreSourceProvider,
      Provider remoteSourceProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public ReviewRepository get() {
    // The data store source is passed first and lands in the constructor's localDataSource
    // parameter; the remote source comes second. Swapping the providers would make a cast throw
    // ClassCastException.
    return newInstance((ReviewDataStoreDataSource) dataStoreSourceProvider.get(), (ReviewRemoteDataSource) remoteSourceProvider.get());
  }

  public static ReviewRepository_Factory create(
      Provider dataStoreSourceProvider,
      Provider remoteSourceProvider) {
    return new ReviewRepository_Factory(dataStoreSourceProvider, remoteSourceProvider);
  }

  public static ReviewRepository newInstance(ReviewDataStoreDataSource localDataSource,
      ReviewRemoteDataSource remoteDataSource) {
    return new ReviewRepository(localDataSource, remoteDataSource);
  }
}
