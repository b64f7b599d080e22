package li.yapp.sdk.features.atom.data.api.mapper.block;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

/**
 * Factory for VideoBlockMapper, which depends only on the layout appearance mapper.
 */
public final class VideoBlockMapper_Factory implements e_2 {
  public final a_2 layoutAppearanceMapperProvider;

  public VideoBlockMapper_Factory(a_2 layoutAppearanceMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
  }

  @Override
  public VideoBlockMapper get() {
    // Each call builds a new VideoBlockMapper from the single provider's current value.
    return newInstance((LayoutAppearanceMapper) layoutAppearanceMapperProvider.get());
  }

  public static VideoBlockMapper_Factory create(
      a_2 layoutAppearanceMapperProvider) {
    return new VideoBlockMapper_Factory(layoutAppearanceMapperProvider);
  }

  public static VideoBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper) {
    return new VideoBlockMapper(layoutAppearanceMapper);
  }
}
