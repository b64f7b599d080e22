/*
 * Builds a GroupAppearanceMapper from a background mapper and a border appearance mapper, each
 * read from its provider on every get call. create stores the two providers, and newInstance
 * performs the construction. Its output is one of the five inputs that
 * LayoutAppearanceMapper_Factory combines.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GroupAppearanceMapper_Factory implements Factory {
  public final Provider backgroundMapperProvider;

  public final Provider borderMapperProvider;

  public GroupAppearanceMapper_Factory(Provider backgroundMapperProvider,
      Provider borderMapperProvider) {
    this.backgroundMapperProvider = backgroundMapperProvider;
    this.borderMapperProvider = borderMapperProvider;
  }

  @Override
  public GroupAppearanceMapper get() {
    // Background first, then border, matching the constructor order.
    return newInstance((BackgroundAppearanceMapper) backgroundMapperProvider.get(), (BorderAppearanceMapper) borderMapperProvider.get());
  }

  public static GroupAppearanceMapper_Factory create(
      Provider backgroundMapperProvider,
      Provider borderMapperProvider) {
    return new GroupAppearanceMapper_Factory(backgroundMapperProvider, borderMapperProvider);
  }

  public static GroupAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper) {
    return new GroupAppearanceMapper(backgroundMapper, borderMapper);
  }
}
