/*
 * Dagger factory that builds a YLPhotoFrameRepository on top of a YLPhotoFrameRemoteDataSource.
 * get pulls a data source from its provider and passes it to newInstance. Callers that already
 * hold a data source can call newInstance without a provider.
 */
package li.yapp.sdk.features.photoframe.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class YLPhotoFrameRepository_Factory implements Factory<YLPhotoFrameRepository> {
  public final Provider<YLPhotoFrameRemoteDataSource> remoteDataSourceProvider;

  public YLPhotoFrameRepository_Factory(
      Provider<YLPhotoFrameRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLPhotoFrameRepository get() {
    // Each call builds a new repository; this factory keeps no instance of its own.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static YLPhotoFrameRepository_Factory create(
      Provider<YLPhotoFrameRemoteDataSource> remoteDataSourceProvider) {
    return new YLPhotoFrameRepository_Factory(remoteDataSourceProvider);
  }

  public static YLPhotoFrameRepository newInstance(YLPhotoFrameRemoteDataSource remoteDataSource) {
    return new YLPhotoFrameRepository(remoteDataSource);
  }
}
