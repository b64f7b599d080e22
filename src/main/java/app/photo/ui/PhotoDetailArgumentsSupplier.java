/*
 * Zero-argument callback for YLPhotoDetailFragment. Mode 0 reloads the fragment's data. Any other
 * mode returns default CreationExtras with a Hilt callback that creates the detail view model from
 * the tab link.
 */
package app.photo.ui;

import android.net.Uri;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import kotlin.jvm.internal.Lambda;

import java.security.InvalidParameterException;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class PhotoDetailArgumentsSupplier extends Lambda implements Function0 {
    public final YLPhotoDetailFragment $this_argumentsSupplier;
    /**
     * 0 selects the reload; every other value selects the creation-extras path.
     */
    public final int mode;

    public PhotoDetailArgumentsSupplier(YLPhotoDetailFragment yLPhotoDetailFragment, int i) {
        super(0);
        this.mode = i;
        this.$this_argumentsSupplier = yLPhotoDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.$this_argumentsSupplier.reloadData();
                return Unit.INSTANCE;
            default:
                YLPhotoDetailFragment yLPhotoDetailFragment = this.$this_argumentsSupplier;
                Uri parse = Uri.parse(yLPhotoDetailFragment.getTabbarLink().href);
                // Both the last path segment and the id query parameter are required, and either
                // one missing throws InvalidParameterException. Example: a link whose path ends in
                // segment p with query id=7 passes (p, "7") to the factory.
                String lastPathSegment = parse.getLastPathSegment();
                if (lastPathSegment == null) {
                    throw new InvalidParameterException();
                }
                String queryParameter = parse.getQueryParameter("id");
                if (queryParameter == null) {
                    throw new InvalidParameterException();
                }
                CreationExtras defaultViewModelCreationExtras = yLPhotoDetailFragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                // The provider runs only when Hilt creates the view model, not at this point.
                return HiltViewModelExtensions.withCreationCallback(defaultViewModelCreationExtras, new PhotoDetailFactoryProvider(lastPathSegment, queryParameter));
        }
    }
}
