package li.yapp.sdk.features.atom.data.api.mapper.block;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

/**
 * Factory for TitleBlockMapper, whose only dependency is the layout appearance mapper.
 */
public final class TitleBlockMapper_Factory implements e_2 {
  public final a_2 layoutAppearanceMapperProvider;

  public TitleBlockMapper_Factory(
      a_2 layoutAppearanceMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
  }

  @Override
  public TitleBlockMapper get() {
    // Makes a new TitleBlockMapper on each call from the single layout appearance provider.
    return newInstance((LayoutAppearanceMapper) layoutAppearanceMapperProvider.get());
  }

  public static TitleBlockMapper_Factory create(
      a_2 layoutAppearanceMapperProvider) {
    return new TitleBlockMapper_Factory(layoutAppearanceMapperProvider);
  }

  public static TitleBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper) {
    return new TitleBlockMapper(layoutAppearanceMapper);
  }
}
