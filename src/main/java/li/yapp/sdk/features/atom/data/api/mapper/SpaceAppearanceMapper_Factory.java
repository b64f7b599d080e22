/*
 * Builds a SpaceAppearanceMapper from a single BackgroundAppearanceMapper, read from its provider
 * on each get call. The result is the first input that LayoutAppearanceMapper_Factory takes.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SpaceAppearanceMapper_Factory implements Factory {
  public final Provider backgroundMapperProvider;

  public SpaceAppearanceMapper_Factory(
      Provider backgroundMapperProvider) {
    this.backgroundMapperProvider = backgroundMapperProvider;
  }

  @Override
  public SpaceAppearanceMapper get() {
    return newInstance((BackgroundAppearanceMapper) backgroundMapperProvider.get());
  }

  public static SpaceAppearanceMapper_Factory create(
      Provider backgroundMapperProvider) {
    return new SpaceAppearanceMapper_Factory(backgroundMapperProvider);
  }

  /**
   * Lets a caller that already holds a background mapper build the space mapper without a
   * provider.
   */
  public static SpaceAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper) {
    return new SpaceAppearanceMapper(backgroundMapper);
  }
}
