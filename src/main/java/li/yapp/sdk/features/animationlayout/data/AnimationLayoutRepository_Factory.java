/*
 * Dagger factory that builds an AnimationLayoutRepository around an AnimationRemoteDataSource.
 * create only stores the provider and builds nothing. Each get asks the provider for a data source
 * and passes it to newInstance, which constructs a new repository every time.
 */
package li.yapp.sdk.features.animationlayout.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AnimationLayoutRepository_Factory implements Factory<AnimationLayoutRepository> {
  public final Provider<AnimationRemoteDataSource> dataSourceProvider;

  public AnimationLayoutRepository_Factory(
      Provider<AnimationRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AnimationLayoutRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static AnimationLayoutRepository_Factory create(
      Provider<AnimationRemoteDataSource> dataSourceProvider) {
    return new AnimationLayoutRepository_Factory(dataSourceProvider);
  }

  public static AnimationLayoutRepository newInstance(AnimationRemoteDataSource dataSource) {
    return new AnimationLayoutRepository(dataSource);
  }
}
