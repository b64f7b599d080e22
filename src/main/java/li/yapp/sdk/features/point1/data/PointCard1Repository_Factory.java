/*
 * Dagger factory that builds a PointCard1Repository on top of a PointCard1RemoteDataSource. get
 * pulls a data source from its provider and passes it to newInstance. Callers that already hold a
 * data source can call newInstance without a provider.
 */
package li.yapp.sdk.features.point1.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PointCard1Repository_Factory implements Factory<PointCard1Repository> {
  public final Provider<PointCard1RemoteDataSource> remoteDataSourceProvider;

  public PointCard1Repository_Factory(
      Provider<PointCard1RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PointCard1Repository get() {
    // This factory keeps no instance, so every call constructs a separate repository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static PointCard1Repository_Factory create(
      Provider<PointCard1RemoteDataSource> remoteDataSourceProvider) {
    return new PointCard1Repository_Factory(remoteDataSourceProvider);
  }

  public static PointCard1Repository newInstance(PointCard1RemoteDataSource remoteDataSource) {
    return new PointCard1Repository(remoteDataSource);
  }
}
