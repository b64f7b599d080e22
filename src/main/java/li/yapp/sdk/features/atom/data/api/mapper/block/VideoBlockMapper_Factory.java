/*
 * Supplies a VideoBlockMapper built only from a LayoutAppearanceMapper. get() resolves that one
 * provider on every call, and newInstance wraps the constructor.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class VideoBlockMapper_Factory implements Factory {
  public final Provider layoutAppearanceMapperProvider;

  public VideoBlockMapper_Factory(Provider layoutAppearanceMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
  }

  @Override
  public VideoBlockMapper get() {
    // No instance is kept between calls, so each get() asks the provider again and builds a new
    // VideoBlockMapper.
    return newInstance((LayoutAppearanceMapper) layoutAppearanceMapperProvider.get());
  }

  public static VideoBlockMapper_Factory create(
      Provider layoutAppearanceMapperProvider) {
    return new VideoBlockMapper_Factory(layoutAppearanceMapperProvider);
  }

  public static VideoBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper) {
    return new VideoBlockMapper(layoutAppearanceMapper);
  }
}
