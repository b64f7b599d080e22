/*
 * Dagger factory for YLARCoreAugmentedImageRepository, one step after the remote data source in
 * the chain. get resolves a YLARCoreAugmentedImageRemoteDataSource from its provider and passes it
 * to newInstance, which constructs the repository. create wraps the provider without resolving it.
 */
package li.yapp.sdk.features.ar.data;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YLARCoreAugmentedImageRepository_Factory implements Factory<YLARCoreAugmentedImageRepository> {
  public final Provider<YLARCoreAugmentedImageRemoteDataSource> remoteDataSourceProvider;

  public YLARCoreAugmentedImageRepository_Factory(
      Provider<YLARCoreAugmentedImageRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLARCoreAugmentedImageRepository get() {
    // Each call resolves the data source and returns a new repository, so any sharing comes only
    // from how the provider is scoped.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static YLARCoreAugmentedImageRepository_Factory create(
      Provider<YLARCoreAugmentedImageRemoteDataSource> remoteDataSourceProvider) {
    return new YLARCoreAugmentedImageRepository_Factory(remoteDataSourceProvider);
  }

  public static YLARCoreAugmentedImageRepository newInstance(
      YLARCoreAugmentedImageRemoteDataSource remoteDataSource) {
    return new YLARCoreAugmentedImageRepository(remoteDataSource);
  }
}
