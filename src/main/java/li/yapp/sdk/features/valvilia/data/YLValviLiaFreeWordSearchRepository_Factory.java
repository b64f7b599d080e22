/*
 * Builds YLValviLiaFreeWordSearchRepository objects on top of a local data source taken from a
 * provider. The data source is requested only inside get, so the factory can exist before anything
 * it depends on has been built.
 */
package li.yapp.sdk.features.valvilia.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class YLValviLiaFreeWordSearchRepository_Factory implements Factory<YLValviLiaFreeWordSearchRepository> {
  public final Provider<ValviLiaFreeWordSearchLocalDataSource> localDataSourceProvider;

  public YLValviLiaFreeWordSearchRepository_Factory(
      Provider<ValviLiaFreeWordSearchLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public YLValviLiaFreeWordSearchRepository get() {
    // Each call asks the provider for a data source and builds a new repository around it. Whether
    // the data source is shared between repositories depends on how that provider is bound, not on
    // this factory.
    return newInstance(localDataSourceProvider.get());
  }

  public static YLValviLiaFreeWordSearchRepository_Factory create(
      Provider<ValviLiaFreeWordSearchLocalDataSource> localDataSourceProvider) {
    return new YLValviLiaFreeWordSearchRepository_Factory(localDataSourceProvider);
  }

  /**
   * Direct path that skips the provider. The caller passes in a ready local data source.
   */
  public static YLValviLiaFreeWordSearchRepository newInstance(
      ValviLiaFreeWordSearchLocalDataSource localDataSource) {
    return new YLValviLiaFreeWordSearchRepository(localDataSource);
  }
}
