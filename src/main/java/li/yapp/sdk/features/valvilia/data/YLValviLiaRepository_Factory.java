/*
 * Builds YLValviLiaRepository objects from a remote data source and an AppearanceMapper. Both come
 * from providers that are only asked when get runs. The AppearanceMapper used here is itself
 * composed from the four view-level mappers built in AppearanceMapper_Factory.
 */
package li.yapp.sdk.features.valvilia.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.AppearanceMapper;

public final class YLValviLiaRepository_Factory implements Factory<YLValviLiaRepository> {
  public final Provider<YLValviLiaRemoteDataSource> remoteDataSourceProvider;

  public final Provider<AppearanceMapper> appearanceMapperProvider;

  public YLValviLiaRepository_Factory(Provider<YLValviLiaRemoteDataSource> remoteDataSourceProvider,
      Provider<AppearanceMapper> appearanceMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.appearanceMapperProvider = appearanceMapperProvider;
  }

  @Override
  public YLValviLiaRepository get() {
    // Java evaluates arguments left to right, so the remote data source provider is asked before
    // the appearance mapper provider. If either provider field is null, this call throws a
    // NullPointerException, because the constructor stores both without checking them.
    return newInstance(remoteDataSourceProvider.get(), appearanceMapperProvider.get());
  }

  public static YLValviLiaRepository_Factory create(Provider<YLValviLiaRemoteDataSource> remoteDataSourceProvider,
      Provider<AppearanceMapper> appearanceMapperProvider) {
    return new YLValviLiaRepository_Factory(remoteDataSourceProvider, appearanceMapperProvider);
  }

  /**
   * Argument order must match the YLValviLiaRepository constructor. Both parameter types differ,
   * so swapping them would not compile.
   */
  public static YLValviLiaRepository newInstance(YLValviLiaRemoteDataSource remoteDataSource,
      AppearanceMapper appearanceMapper) {
    return new YLValviLiaRepository(remoteDataSource, appearanceMapper);
  }
}
