package li.yapp.sdk.features.atom.data.api.mapper;

import H9.a_2;

import k9.e_2;

/**
 * Gathers the background, border and text mappers that the button mapper is built from.
 */
public final class ButtonAppearanceMapper_Factory implements e_2 {
  public final a_2 backgroundMapperProvider;

  public final a_2 borderMapperProvider;

  public final a_2 textMapperProvider;

  public ButtonAppearanceMapper_Factory(a_2 backgroundMapperProvider,
      a_2 borderMapperProvider,
      a_2 textMapperProvider) {
    this.backgroundMapperProvider = backgroundMapperProvider;
    this.borderMapperProvider = borderMapperProvider;
    this.textMapperProvider = textMapperProvider;
  }

  @Override
  public ButtonAppearanceMapper get() {
    // Order must follow the constructor: background, border, text. The casts fail at this point if
    // a provider was wired to the wrong mapper.
    return newInstance((BackgroundAppearanceMapper) backgroundMapperProvider.get(), (BorderAppearanceMapper) borderMapperProvider.get(), (TextAppearanceMapper) textMapperProvider.get());
  }

  public static ButtonAppearanceMapper_Factory create(
      a_2 backgroundMapperProvider,
      a_2 borderMapperProvider,
      a_2 textMapperProvider) {
    return new ButtonAppearanceMapper_Factory(backgroundMapperProvider, borderMapperProvider, textMapperProvider);
  }

  public static ButtonAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper, TextAppearanceMapper textMapper) {
    return new ButtonAppearanceMapper(backgroundMapper, borderMapper, textMapper);
  }
}
