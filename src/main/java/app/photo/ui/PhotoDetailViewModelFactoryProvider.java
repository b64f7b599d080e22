/*
 * Hilt creation callback that passes a captured content path and photo id to
 * YLPhotoDetailViewModel.Factory.create and returns the result.
 */
package app.photo.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

public final class PhotoDetailViewModelFactoryProvider extends Lambda implements Function1 {
    public final String $contentPath;
    public final String $photoId;

    public PhotoDetailViewModelFactoryProvider(String str, String str2) {
        super(1);
        this.$contentPath = str;
        this.$photoId = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        YLPhotoDetailViewModel.Factory factory = (YLPhotoDetailViewModel.Factory) obj;
        Intrinsics.checkNotNullParameter(factory, "factory");
        // PhotoAssetArgumentsSupplier builds this, so either string may be empty when the link
        // lacked that part.
        return factory.create(this.$contentPath, this.$photoId);
    }
}
