/*
 * Zero-argument callback bound to a YLPhotoFragment, whose mode picks its job. Mode 0 reloads the
 * fragment's data and returns Unit; any other mode returns the fragment's default CreationExtras
 * with a Hilt creation callback attached.
 */
package app.photo.ui;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class PhotoArgumentsSupplier extends Lambda implements Function0 {
    public final YLPhotoFragment $this_argumentsSupplier;
    public final int mode;

    public PhotoArgumentsSupplier(YLPhotoFragment yLPhotoFragment, int i) {
        super(0);
        this.mode = i;
        this.$this_argumentsSupplier = yLPhotoFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.$this_argumentsSupplier.reloadData();
                return Unit.INSTANCE;
            default:
                CreationExtras defaultViewModelCreationExtras = this.$this_argumentsSupplier.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                // Hilt passes YLPhotoViewModel.Factory to PhotoViewModelFactoryProvider, which
                // builds the view model from the tab link's last path segment when creation
                // happens.
                return HiltViewModelExtensions.withCreationCallback(defaultViewModelCreationExtras, new PhotoViewModelFactoryProvider(this.$this_argumentsSupplier));
        }
    }
}
