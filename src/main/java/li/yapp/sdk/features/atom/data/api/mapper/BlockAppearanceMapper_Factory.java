/*
 * Builds a BlockAppearanceMapper out of five narrower appearance mappers (background, border,
 * text, button and image), each taken from its own provider. create stores the providers, and
 * every get call reads all five and hands them to newInstance. The button mapper is itself made
 * from background, border and text mappers, so those kinds may reach the block mapper twice: once
 * directly and once through the button mapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BlockAppearanceMapper_Factory implements Factory {
  public final Provider backgroundMapperProvider;

  public final Provider borderMapperProvider;

  public final Provider textMapperProvider;

  public final Provider buttonMapperProvider;

  public final Provider imageMapperProvider;

  public BlockAppearanceMapper_Factory(Provider backgroundMapperProvider,
      Provider borderMapperProvider,
      Provider textMapperProvider,
      Provider buttonMapperProvider,
      Provider imageMapperProvider) {
    this.backgroundMapperProvider = backgroundMapperProvider;
    this.borderMapperProvider = borderMapperProvider;
    this.textMapperProvider = textMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public BlockAppearanceMapper get() {
    // The five values are cast and passed in the constructor's order. Since the providers are raw
    // types, a reordered provider list fails here with a ClassCastException at runtime rather than
    // at compile time.
    return newInstance((BackgroundAppearanceMapper) backgroundMapperProvider.get(), (BorderAppearanceMapper) borderMapperProvider.get(), (TextAppearanceMapper) textMapperProvider.get(), (ButtonAppearanceMapper) buttonMapperProvider.get(), (ImageAppearanceMapper) imageMapperProvider.get());
  }

  public static BlockAppearanceMapper_Factory create(
      Provider backgroundMapperProvider,
      Provider borderMapperProvider,
      Provider textMapperProvider,
      Provider buttonMapperProvider,
      Provider imageMapperProvider) {
    return new BlockAppearanceMapper_Factory(backgroundMapperProvider, borderMapperProvider, textMapperProvider, buttonMapperProvider, imageMapperProvider);
  }

  public static BlockAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper, TextAppearanceMapper textMapper,
      ButtonAppearanceMapper buttonMapper, ImageAppearanceMapper imageMapper) {
    return new BlockAppearanceMapper(backgroundMapper, borderMapper, textMapper, buttonMapper, imageMapper);
  }
}
