/*
 * Fills the image loader field of YLValviLiaListFragment from one provider, either through
 * injectMembers or by calling the static setter directly.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader;

/**
 * Sets the image loader on YLValviLiaListFragment. get() runs on every injection, and a provider
 * of another type throws ClassCastException.
 */
public final class YLValviLiaListFragment_MembersInjector implements MembersInjector<YLValviLiaListFragment> {
  public final Provider imageLoaderProvider;

  public YLValviLiaListFragment_MembersInjector(Provider imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<YLValviLiaListFragment> create(
      Provider imageLoaderProvider) {
    return new YLValviLiaListFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(YLValviLiaListFragment instance) {
    // Goes through the static setter, so both paths write the field the same way.
    injectImageLoader(instance, (ValviLiaImageLoader) imageLoaderProvider.get());
  }

  public static void injectImageLoader(YLValviLiaListFragment instance,
      ValviLiaImageLoader imageLoader) {
    // Replaces any earlier loader on the fragment; the field must be reachable from this package
    // for the direct write.
    instance.imageLoader = imageLoader;
  }
}
