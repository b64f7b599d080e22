package li.yapp.sdk.features.atom.data.api.mapper;

import H9.a_2;

import k9.e_2;

/**
 * Gathers the five mappers an item mapper needs. The order here differs from the block mapper:
 * image comes before text and is followed by the disclosure indicator.
 */
public final class ItemAppearanceMapper_Factory implements e_2 {
  public final a_2 backgroundMapperProvider;

  public final a_2 borderMapperProvider;

  public final a_2 imageMapperProvider;

  public final a_2 textMapperProvider;

  public final a_2 disclosureIndicatorMapperProvider;

  public ItemAppearanceMapper_Factory(a_2 backgroundMapperProvider,
      a_2 borderMapperProvider,
      a_2 imageMapperProvider,
      a_2 textMapperProvider,
      a_2 disclosureIndicatorMapperProvider) {
    this.backgroundMapperProvider = backgroundMapperProvider;
    this.borderMapperProvider = borderMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.textMapperProvider = textMapperProvider;
    this.disclosureIndicatorMapperProvider = disclosureIndicatorMapperProvider;
  }

  @Override
  public ItemAppearanceMapper get() {
    // Provider reads follow the constructor order exactly. Copying the argument order from the
    // block factory would put the image and text mappers in the wrong slots, and the casts would
    // then fail.
    return newInstance((BackgroundAppearanceMapper) backgroundMapperProvider.get(), (BorderAppearanceMapper) borderMapperProvider.get(), (ImageAppearanceMapper) imageMapperProvider.get(), (TextAppearanceMapper) textMapperProvider.get(), (DisclosureIndicatorAppearanceMapper) disclosureIndicatorMapperProvider.get());
  }

  public static ItemAppearanceMapper_Factory create(
      a_2 backgroundMapperProvider,
      a_2 borderMapperProvider,
      a_2 imageMapperProvider,
      a_2 textMapperProvider,
      a_2 disclosureIndicatorMapperProvider) {
    return new ItemAppearanceMapper_Factory(backgroundMapperProvider, borderMapperProvider, imageMapperProvider, textMapperProvider, disclosureIndicatorMapperProvider);
  }

  public static ItemAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper, ImageAppearanceMapper imageMapper,
      TextAppearanceMapper textMapper,
      DisclosureIndicatorAppearanceMapper disclosureIndicatorMapper) {
    return new ItemAppearanceMapper(backgroundMapper, borderMapper, imageMapper, textMapper, disclosureIndicatorMapper);
  }
}
