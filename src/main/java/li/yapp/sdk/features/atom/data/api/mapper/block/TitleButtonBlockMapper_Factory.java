package li.yapp.sdk.features.atom.data.api.mapper.block;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

/**
 * Factory for TitleButtonBlockMapper, taking the same layout appearance and action providers, in
 * the same order, as the button block factory.
 */
public final class TitleButtonBlockMapper_Factory implements e_2 {
  public final a_2 layoutAppearanceMapperProvider;

  public final a_2 actionMapperProvider;

  public TitleButtonBlockMapper_Factory(
      a_2 layoutAppearanceMapperProvider,
      a_2 actionMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public TitleButtonBlockMapper get() {
    // Each call reads both providers and builds a new TitleButtonBlockMapper; casts fail if the
    // two providers are swapped.
    return newInstance((LayoutAppearanceMapper) layoutAppearanceMapperProvider.get(), (ActionMapper) actionMapperProvider.get());
  }

  public static TitleButtonBlockMapper_Factory create(
      a_2 layoutAppearanceMapperProvider,
      a_2 actionMapperProvider) {
    return new TitleButtonBlockMapper_Factory(layoutAppearanceMapperProvider, actionMapperProvider);
  }

  public static TitleButtonBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
      ActionMapper actionMapper) {
    return new TitleButtonBlockMapper(layoutAppearanceMapper, actionMapper);
  }
}
