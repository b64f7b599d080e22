/*
 * Sets the image loader field of a YLPhotoDetailFragment. The provider given at construction is
 * asked for a loader on each injectMembers call. The loader is then written through the static
 * injectImageLoader, which callers may also use directly with a loader they already hold.
 */
package li.yapp.sdk.features.photo.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class YLPhotoDetailFragment_MembersInjector implements MembersInjector<li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment> {
    public final Provider<coil.ImageLoader> imageLoaderProvider;

    //region constructor
    public YLPhotoDetailFragment_MembersInjector(Provider<coil.ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }
    //endregion

    //region create
    public static MembersInjector<li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment> create(
            Provider<coil.ImageLoader> imageLoaderProvider) {
        return new li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment_MembersInjector(imageLoaderProvider);
    }
    //endregion

    @Override
    public void injectMembers(li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment instance) {
        // Provider.get runs on every injection, so whether two fragments share a loader depends on
        // the provider's scope, not on this class.
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    //region injectImageLoader
    /**
     * Injects {@link
     * li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment#imageLoader}.
     */
    public static void injectImageLoader(li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment instance,
                                         coil.ImageLoader imageLoader) {
        // Direct field write, so the field must be visible from this package; a null loader is
        // stored unchanged.
        instance.imageLoader = imageLoader;
    }
    //endregion
}
