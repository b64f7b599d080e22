/*
 * Supplies a TitleButtonBlockMapper from a LayoutAppearanceMapper and an ActionMapper, the same
 * pair the button block factory takes. The providers are stored at construction and resolved in
 * get(), which then calls newInstance.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class TitleButtonBlockMapper_Factory implements Factory {
  public final Provider layoutAppearanceMapperProvider;

  public final Provider actionMapperProvider;

  public TitleButtonBlockMapper_Factory(
      Provider layoutAppearanceMapperProvider,
      Provider actionMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public TitleButtonBlockMapper get() {
    // Arguments are evaluated left to right, so the action provider is reached only after the
    // layout appearance provider has returned and its result has passed the cast.
    return newInstance((LayoutAppearanceMapper) layoutAppearanceMapperProvider.get(), (ActionMapper) actionMapperProvider.get());
  }

  public static TitleButtonBlockMapper_Factory create(
      Provider layoutAppearanceMapperProvider,
      Provider actionMapperProvider) {
    return new TitleButtonBlockMapper_Factory(layoutAppearanceMapperProvider, actionMapperProvider);
  }

  public static TitleButtonBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
      ActionMapper actionMapper) {
    return new TitleButtonBlockMapper(layoutAppearanceMapper, actionMapper);
  }
}
