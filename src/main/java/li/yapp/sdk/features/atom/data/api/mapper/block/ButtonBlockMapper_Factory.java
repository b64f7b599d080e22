package li.yapp.sdk.features.atom.data.api.mapper.block;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

/**
 * Factory for ButtonBlockMapper; the layout appearance provider comes first and the action
 * provider second in every signature here.
 */
public final class ButtonBlockMapper_Factory implements e_2 {
  public final a_2 layoutAppearanceMapperProvider;

  public final a_2 actionMapperProvider;

  public ButtonBlockMapper_Factory(a_2 layoutAppearanceMapperProvider,
      a_2 actionMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public ButtonBlockMapper get() {
    // Both providers are asked on every get(), so whether the two mappers are shared depends on
    // how those providers are bound.
    return newInstance((LayoutAppearanceMapper) layoutAppearanceMapperProvider.get(), (ActionMapper) actionMapperProvider.get());
  }

  public static ButtonBlockMapper_Factory create(
      a_2 layoutAppearanceMapperProvider,
      a_2 actionMapperProvider) {
    return new ButtonBlockMapper_Factory(layoutAppearanceMapperProvider, actionMapperProvider);
  }

  public static ButtonBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
      ActionMapper actionMapper) {
    return new ButtonBlockMapper(layoutAppearanceMapper, actionMapper);
  }
}
