/*
 * Makes a ButtonAppearanceMapper from the background, border and text appearance mappers supplied
 * by three providers. create keeps the providers, and each get call reads every one once and
 * passes the results to newInstance in the constructor's order. The resulting mapper is one of the
 * inputs of BlockAppearanceMapper_Factory.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ButtonAppearanceMapper_Factory implements Factory {
  public final Provider backgroundMapperProvider;

  public final Provider borderMapperProvider;

  public final Provider textMapperProvider;

  public ButtonAppearanceMapper_Factory(Provider backgroundMapperProvider,
      Provider borderMapperProvider,
      Provider textMapperProvider) {
    this.backgroundMapperProvider = backgroundMapperProvider;
    this.borderMapperProvider = borderMapperProvider;
    this.textMapperProvider = textMapperProvider;
  }

  @Override
  public ButtonAppearanceMapper get() {
    // The providers are raw, so the casts check types only at runtime. Swapping two providers at
    // create would fail here with a ClassCastException.
    return newInstance((BackgroundAppearanceMapper) backgroundMapperProvider.get(), (BorderAppearanceMapper) borderMapperProvider.get(), (TextAppearanceMapper) textMapperProvider.get());
  }

  public static ButtonAppearanceMapper_Factory create(
      Provider backgroundMapperProvider,
      Provider borderMapperProvider,
      Provider textMapperProvider) {
    return new ButtonAppearanceMapper_Factory(backgroundMapperProvider, borderMapperProvider, textMapperProvider);
  }

  public static ButtonAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper, TextAppearanceMapper textMapper) {
    return new ButtonAppearanceMapper(backgroundMapper, borderMapper, textMapper);
  }
}
