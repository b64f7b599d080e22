/*
 * Dagger factory for YLShopRepository, whose only dependency is a YLShopRemoteDataSource provider;
 * get() resolves it and delegates to newInstance.
 */
package li.yapp.sdk.features.shop.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class YLShopRepository_Factory implements Factory<YLShopRepository> {
  public final Provider<YLShopRemoteDataSource> remoteDataSourceProvider;

  public YLShopRepository_Factory(Provider<YLShopRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLShopRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static YLShopRepository_Factory create(
      Provider<YLShopRemoteDataSource> remoteDataSourceProvider) {
    return new YLShopRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Static entry point that skips the provider, for a caller that already holds the data source;
   * it builds a fresh repository each time.
   */
  public static YLShopRepository newInstance(YLShopRemoteDataSource remoteDataSource) {
    return new YLShopRepository(remoteDataSource);
  }
}
