package li.yapp.sdk.features.atom.data.api.mapper;

import H9.a_2;

import k9.e_2;

/**
 * Gathers the five appearance mappers a block mapper needs, each resolved from its own provider on
 * every get.
 */
public final class BlockAppearanceMapper_Factory implements e_2 {
  public final a_2 backgroundMapperProvider;

  public final a_2 borderMapperProvider;

  public final a_2 textMapperProvider;

  public final a_2 buttonMapperProvider;

  public final a_2 imageMapperProvider;

  public BlockAppearanceMapper_Factory(a_2 backgroundMapperProvider,
      a_2 borderMapperProvider,
      a_2 textMapperProvider,
      a_2 buttonMapperProvider,
      a_2 imageMapperProvider) {
    this.backgroundMapperProvider = backgroundMapperProvider;
    this.borderMapperProvider = borderMapperProvider;
    this.textMapperProvider = textMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public BlockAppearanceMapper get() {
    // Providers are read left to right in constructor order: background, border, text, button,
    // image. Changing the constructor's parameter order requires the same change here and in
    // newInstance.
    return newInstance((BackgroundAppearanceMapper) backgroundMapperProvider.get(), (BorderAppearanceMapper) borderMapperProvider.get(), (TextAppearanceMapper) textMapperProvider.get(), (ButtonAppearanceMapper) buttonMapperProvider.get(), (ImageAppearanceMapper) imageMapperProvider.get());
  }

  public static BlockAppearanceMapper_Factory create(
      a_2 backgroundMapperProvider,
      a_2 borderMapperProvider,
      a_2 textMapperProvider,
      a_2 buttonMapperProvider,
      a_2 imageMapperProvider) {
    return new BlockAppearanceMapper_Factory(backgroundMapperProvider, borderMapperProvider, textMapperProvider, buttonMapperProvider, imageMapperProvider);
  }

  public static BlockAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper, TextAppearanceMapper textMapper,
      ButtonAppearanceMapper buttonMapper, ImageAppearanceMapper imageMapper) {
    return new BlockAppearanceMapper(backgroundMapper, borderMapper, textMapper, buttonMapper, imageMapper);
  }
}
