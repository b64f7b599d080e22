/*
 * Supplies a TitleBlockMapper whose only dependency is a LayoutAppearanceMapper, resolved from the
 * stored provider each time get() runs and passed on through newInstance.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class TitleBlockMapper_Factory implements Factory {
  public final Provider layoutAppearanceMapperProvider;

  public TitleBlockMapper_Factory(
      Provider layoutAppearanceMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
  }

  @Override
  public TitleBlockMapper get() {
    return newInstance((LayoutAppearanceMapper) layoutAppearanceMapperProvider.get());
  }

  public static TitleBlockMapper_Factory create(
      Provider layoutAppearanceMapperProvider) {
    return new TitleBlockMapper_Factory(layoutAppearanceMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold a LayoutAppearanceMapper; no provider
   * is involved.
   */
  public static TitleBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper) {
    return new TitleBlockMapper(layoutAppearanceMapper);
  }
}
