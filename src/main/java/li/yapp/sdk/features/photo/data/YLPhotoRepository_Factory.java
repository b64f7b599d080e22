/*
 * Creates YLPhotoRepository objects for dependency injection. The get method asks the stored
 * provider for a YLPhotoRemoteDataSource and hands it to newInstance, which calls the constructor;
 * create only wraps a provider.
 */
package li.yapp.sdk.features.photo.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class YLPhotoRepository_Factory implements Factory<YLPhotoRepository> {
  public final Provider<YLPhotoRemoteDataSource> remoteDataSourceProvider;

  public YLPhotoRepository_Factory(Provider<YLPhotoRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLPhotoRepository get() {
    // Fetches the data source at call time, not when the factory is built, so the provider is
    // resolved lazily.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static YLPhotoRepository_Factory create(
      Provider<YLPhotoRemoteDataSource> remoteDataSourceProvider) {
    return new YLPhotoRepository_Factory(remoteDataSourceProvider);
  }

  public static YLPhotoRepository newInstance(YLPhotoRemoteDataSource remoteDataSource) {
    return new YLPhotoRepository(remoteDataSource);
  }
}
