package li.yapp.sdk.features.photo.data;

import injection.Factory;

/**
 * Builds a YLPhotoRepository, pulling a remote data source from its provider on every get.
 */
public final class YLPhotoRepository_Factory implements Factory<YLPhotoRepository> {
  public final providers.Provider<YLPhotoRemoteDataSource> remoteDataSourceProvider;

  public YLPhotoRepository_Factory(providers.Provider<YLPhotoRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLPhotoRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static YLPhotoRepository_Factory create(
      providers.Provider<YLPhotoRemoteDataSource> remoteDataSourceProvider) {
    return new YLPhotoRepository_Factory(remoteDataSourceProvider);
  }

  public static YLPhotoRepository newInstance(YLPhotoRemoteDataSource remoteDataSource) {
    return new YLPhotoRepository(remoteDataSource);
  }
}
