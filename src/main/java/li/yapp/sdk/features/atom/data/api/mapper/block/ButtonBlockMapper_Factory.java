/*
 * Supplies a ButtonBlockMapper built from a LayoutAppearanceMapper and an ActionMapper, which are
 * read from two Dagger providers each time get() runs. create only stores the providers, and
 * newInstance takes the resolved mappers directly.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class ButtonBlockMapper_Factory implements Factory {
  public final Provider layoutAppearanceMapperProvider;

  public final Provider actionMapperProvider;

  public ButtonBlockMapper_Factory(Provider layoutAppearanceMapperProvider,
      Provider actionMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public ButtonBlockMapper get() {
    // The layout appearance provider is called before the action provider, and a failure in the
    // first leaves the second uncalled. Nothing is cached between calls.
    return newInstance((LayoutAppearanceMapper) layoutAppearanceMapperProvider.get(), (ActionMapper) actionMapperProvider.get());
  }

  public static ButtonBlockMapper_Factory create(
      Provider layoutAppearanceMapperProvider,
      Provider actionMapperProvider) {
    return new ButtonBlockMapper_Factory(layoutAppearanceMapperProvider, actionMapperProvider);
  }

  public static ButtonBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
      ActionMapper actionMapper) {
    return new ButtonBlockMapper(layoutAppearanceMapper, actionMapper);
  }
}
