/*
 * Copies a text appearance mapper and an image loader from two providers into fields of
 * YLValviLiaDetailFragment, either together through injectMembers or one at a time through the
 * static setters.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper;
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader;

/**
 * Sets the injected fields of YLValviLiaDetailFragment. Each provider's get() is called once per
 * field on every injection.
 */
public final class YLValviLiaDetailFragment_MembersInjector implements MembersInjector<YLValviLiaDetailFragment> {
  public final Provider textAppearanceMapperProvider;

  public final Provider imageLoaderProvider;

  public YLValviLiaDetailFragment_MembersInjector(
      Provider textAppearanceMapperProvider,
      Provider imageLoaderProvider) {
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<YLValviLiaDetailFragment> create(
      Provider textAppearanceMapperProvider,
      Provider imageLoaderProvider) {
    return new YLValviLiaDetailFragment_MembersInjector(textAppearanceMapperProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(YLValviLiaDetailFragment instance) {
    // The mapper is set before the image loader; a provider yielding another type throws
    // ClassCastException at the cast, before any later field is set.
    injectTextAppearanceMapper(instance, (TextAppearanceMapper) textAppearanceMapperProvider.get());
    injectImageLoader(instance, (ValviLiaImageLoader) imageLoaderProvider.get());
  }

  public static void injectTextAppearanceMapper(YLValviLiaDetailFragment instance,
      TextAppearanceMapper textAppearanceMapper) {
    // Writes the field directly, so it must be reachable from this package; a null from the
    // provider is stored as given.
    instance.textAppearanceMapper = textAppearanceMapper;
  }

  public static void injectImageLoader(YLValviLiaDetailFragment instance,
      ValviLiaImageLoader imageLoader) {
    // Overwrites any loader set earlier, with no check.
    instance.imageLoader = imageLoader;
  }
}
