/*
 * Hilt creation callback that hands a captured content path and photo id to
 * YLPhotoDetailViewModel.Factory.create and returns the view model it builds.
 */
package app.photo.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

public final class PhotoDetailFactoryProvider extends Lambda implements Function1 {
    public final String $contentPath;
    public final String $photoId;

    public PhotoDetailFactoryProvider(String str, String str2) {
        super(1);
        this.$contentPath = str;
        this.$photoId = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        YLPhotoDetailViewModel.Factory factory = (YLPhotoDetailViewModel.Factory) obj;
        // PhotoDetailArgumentsSupplier builds this only after checking both strings for null.
        Intrinsics.checkNotNullParameter(factory, "factory");
        return factory.create(this.$contentPath, this.$photoId);
    }
}
