package li.yapp.sdk.features.shop.data;

import H9.a_2;

import k9.e_2;

/**
 * One-dependency factory; every get call returns a new YLShopRepository.
 */
public final class YLShopRepository_Factory implements e_2<YLShopRepository> {
  public final a_2<YLShopRemoteDataSource> remoteDataSourceProvider;

  public YLShopRepository_Factory(a_2<YLShopRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLShopRepository get() {
    // The remote source is resolved lazily, on each call rather than once.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static YLShopRepository_Factory create(
      a_2<YLShopRemoteDataSource> remoteDataSourceProvider) {
    return new YLShopRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Static entry point that bypasses the providers entirely.
   */
  public static YLShopRepository newInstance(YLShopRemoteDataSource remoteDataSource) {
    return new YLShopRepository(remoteDataSource);
  }
}
