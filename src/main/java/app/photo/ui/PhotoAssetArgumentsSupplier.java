/*
 * Zero-argument callback for YLPhotoAssetFragment with three modes. Mode 0 asks the view model to
 * reload, and mode 1 works out the photo index to show. Any other value builds view-model creation
 * extras from the tab link's last path segment and its id query parameter. The result type depends
 * on the mode: Unit, Integer or CreationExtras.
 */
package app.photo.ui;

import android.net.Uri;
import android.os.BaseBundle;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class PhotoAssetArgumentsSupplier extends Lambda implements Function0 {
    public final YLPhotoAssetFragment $this_argumentsSupplier;
    public final int mode;

    public PhotoAssetArgumentsSupplier(YLPhotoAssetFragment yLPhotoAssetFragment, int i) {
        super(0);
        this.mode = i;
        this.$this_argumentsSupplier = yLPhotoAssetFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.$this_argumentsSupplier.getViewModel().reloadData();
                return Unit.INSTANCE;
            case 1:
                YLPhotoAssetFragment yLPhotoAssetFragment = this.$this_argumentsSupplier;
                BaseBundle arguments = yLPhotoAssetFragment.getArguments();
                // Stays 0 whenever no usable index value is found.
                int index = 0;
                // Without an "index" argument the index is read from the link's fragment
                if (arguments == null || !arguments.containsKey("index")) {
                    // Example: a link ending in fragment 3 yields 3, and a link with no fragment
                    // yields 0. A non-numeric fragment makes parseInt throw NumberFormatException.
                    String fragment = Uri.parse(yLPhotoAssetFragment.getTabbarLink().href).getFragment();
                    if (fragment != null) {
                        index = Integer.parseInt(fragment);
                    }
                    return Integer.valueOf(index);
                }
                BaseBundle arguments2 = yLPhotoAssetFragment.getArguments();
                if (arguments2 != null) {
                    // getString yields null when the stored value is null or not a String, leaving
                    // the index at 0; a non-numeric string makes parseInt throw.
                    String string = arguments2.getString("index");
                    if (string != null) {
                        index = Integer.parseInt(string);
                    }
                }
                return Integer.valueOf(index);
            default:
                YLPhotoAssetFragment yLPhotoAssetFragment2 = this.$this_argumentsSupplier;
                Uri parse = Uri.parse(yLPhotoAssetFragment2.getTabbarLink().href);
                String lastPathSegment = parse.getLastPathSegment();
                // Missing parts become empty strings rather than errors, unlike
                // PhotoDetailArgumentsSupplier, which throws.
                if (lastPathSegment == null) {
                    lastPathSegment = "";
                }
                String queryParameter = parse.getQueryParameter("id");
                if (queryParameter == null) {
                    queryParameter = "";
                }
                CreationExtras defaultViewModelCreationExtras = yLPhotoAssetFragment2.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                // The provider receives the segment and id, and uses them only when Hilt creates
                // the detail view model.
                return HiltViewModelExtensions.withCreationCallback(defaultViewModelCreationExtras, new PhotoDetailViewModelFactoryProvider(lastPathSegment, queryParameter));
        }
    }
}
