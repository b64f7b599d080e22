package li.yapp.sdk.features.atom.data.api.mapper;

import H9.a_2;

import k9.e_2;

/**
 * Needs only a background mapper, which is resolved on each get.
 */
public final class SpaceAppearanceMapper_Factory implements e_2 {
  public final a_2 backgroundMapperProvider;

  public SpaceAppearanceMapper_Factory(
      a_2 backgroundMapperProvider) {
    this.backgroundMapperProvider = backgroundMapperProvider;
  }

  @Override
  public SpaceAppearanceMapper get() {
    return newInstance((BackgroundAppearanceMapper) backgroundMapperProvider.get());
  }

  public static SpaceAppearanceMapper_Factory create(
      a_2 backgroundMapperProvider) {
    return new SpaceAppearanceMapper_Factory(backgroundMapperProvider);
  }

  public static SpaceAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper) {
    return new SpaceAppearanceMapper(backgroundMapper);
  }
}
