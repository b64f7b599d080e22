/*
 * Hilt creation callback for YLPhotoViewModel. When it is invoked with the factory, it reads the
 * fragment's tab link at that moment and creates the view model from the link's last path segment.
 */
package app.photo.ui;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.security.InvalidParameterException;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;

public final class PhotoViewModelFactoryProvider extends Lambda implements Function1 {
    public final YLPhotoFragment $this_viewModelFactoryProvider;

    public PhotoViewModelFactoryProvider(YLPhotoFragment yLPhotoFragment) {
        super(1);
        this.$this_viewModelFactoryProvider = yLPhotoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        YLPhotoViewModel.Factory factory = (YLPhotoViewModel.Factory) obj;
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The link is parsed on each invoke, so it reflects the tab link current at view-model
        // creation.
        String lastPathSegment = Uri.parse(this.$this_viewModelFactoryProvider.getTabbarLink().href).getLastPathSegment();
        if (lastPathSegment != null) {
            return factory.create(lastPathSegment);
        }
        // A link with no path segment makes creation fail with InvalidParameterException instead
        // of producing a view model.
        throw new InvalidParameterException();
    }
}
