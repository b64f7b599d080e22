/*
 * Combines five appearance mappers (background, border, image, text and disclosure indicator) into
 * an ItemAppearanceMapper. create records one provider per mapper, and each get call draws one
 * value from each provider and hands them to newInstance in constructor order. Apart from the
 * disclosure indicator mapper, the same mapper kinds also feed BlockAppearanceMapper_Factory. The
 * result becomes the last input of LayoutAppearanceMapper_Factory.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ItemAppearanceMapper_Factory implements Factory {
  public final Provider backgroundMapperProvider;

  public final Provider borderMapperProvider;

  public final Provider imageMapperProvider;

  public final Provider textMapperProvider;

  public final Provider disclosureIndicatorMapperProvider;

  public ItemAppearanceMapper_Factory(Provider backgroundMapperProvider,
      Provider borderMapperProvider,
      Provider imageMapperProvider,
      Provider textMapperProvider,
      Provider disclosureIndicatorMapperProvider) {
    this.backgroundMapperProvider = backgroundMapperProvider;
    this.borderMapperProvider = borderMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.textMapperProvider = textMapperProvider;
    this.disclosureIndicatorMapperProvider = disclosureIndicatorMapperProvider;
  }

  @Override
  public ItemAppearanceMapper get() {
    // The order differs from the block factory because image comes before text. Providers must
    // therefore be passed to create as background, border, image, text, disclosure indicator. A
    // mismatch surfaces only as a ClassCastException on get.
    return newInstance((BackgroundAppearanceMapper) backgroundMapperProvider.get(), (BorderAppearanceMapper) borderMapperProvider.get(), (ImageAppearanceMapper) imageMapperProvider.get(), (TextAppearanceMapper) textMapperProvider.get(), (DisclosureIndicatorAppearanceMapper) disclosureIndicatorMapperProvider.get());
  }

  public static ItemAppearanceMapper_Factory create(
      Provider backgroundMapperProvider,
      Provider borderMapperProvider,
      Provider imageMapperProvider,
      Provider textMapperProvider,
      Provider disclosureIndicatorMapperProvider) {
    return new ItemAppearanceMapper_Factory(backgroundMapperProvider, borderMapperProvider, imageMapperProvider, textMapperProvider, disclosureIndicatorMapperProvider);
  }

  public static ItemAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper, ImageAppearanceMapper imageMapper,
      TextAppearanceMapper textMapper,
      DisclosureIndicatorAppearanceMapper disclosureIndicatorMapper) {
    return new ItemAppearanceMapper(backgroundMapper, borderMapper, imageMapper, textMapper, disclosureIndicatorMapper);
  }
}
