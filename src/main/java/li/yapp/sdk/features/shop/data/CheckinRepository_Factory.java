/*
 * Supplies CheckinRepository objects for Dagger by combining two providers, a
 * CheckinRemoteDataSource and a CheckinMapper. create wraps the providers, and get() resolves both
 * and hands them to newInstance, which calls the constructor directly.
 */
package li.yapp.sdk.features.shop.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper;

public final class CheckinRepository_Factory implements Factory<CheckinRepository> {
  public final Provider<CheckinRemoteDataSource> remoteDataSourceProvider;

  public final Provider<CheckinMapper> mapperProvider;

  public CheckinRepository_Factory(Provider<CheckinRemoteDataSource> remoteDataSourceProvider,
      Provider<CheckinMapper> mapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CheckinRepository get() {
    // Both providers are asked on each call, remote data source first, so whether instances are
    // shared depends on how those providers are scoped, not on this factory.
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get());
  }

  public static CheckinRepository_Factory create(
      Provider<CheckinRemoteDataSource> remoteDataSourceProvider,
      Provider<CheckinMapper> mapperProvider) {
    return new CheckinRepository_Factory(remoteDataSourceProvider, mapperProvider);
  }

  public static CheckinRepository newInstance(CheckinRemoteDataSource remoteDataSource,
      CheckinMapper mapper) {
    return new CheckinRepository(remoteDataSource, mapper);
  }
}
