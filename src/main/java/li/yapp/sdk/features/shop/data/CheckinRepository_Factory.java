package li.yapp.sdk.features.shop.data;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper;

/**
 * Each get call pulls fresh values from both providers and wraps them in a new CheckinRepository.
 */
public final class CheckinRepository_Factory implements e_2<CheckinRepository> {
  public final a_2<CheckinRemoteDataSource> remoteDataSourceProvider;

  public final a_2<CheckinMapper> mapperProvider;

  public CheckinRepository_Factory(a_2<CheckinRemoteDataSource> remoteDataSourceProvider,
      a_2<CheckinMapper> mapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CheckinRepository get() {
    // The remote source is fetched before the mapper, matching the constructor's parameter order;
    // swapping them would not compile.
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get());
  }

  public static CheckinRepository_Factory create(
      a_2<CheckinRemoteDataSource> remoteDataSourceProvider,
      a_2<CheckinMapper> mapperProvider) {
    return new CheckinRepository_Factory(remoteDataSourceProvider, mapperProvider);
  }

  public static CheckinRepository newInstance(CheckinRemoteDataSource remoteDataSource,
      CheckinMapper mapper) {
    // Static entry point that bypasses the providers entirely.
    return new CheckinRepository(remoteDataSource, mapper);
  }
}
