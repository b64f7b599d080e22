/*
 * Click listener tied to a YLPhotoAssetFragment. The mode chosen at construction decides how a
 * click changes the fragment's isOverlayShown flag, and moveItemInfo is then called with the new
 * state.
 */
package app.photo.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;

public final class PhotoAssetClickListener implements View.OnClickListener {
    public final YLPhotoAssetFragment fragment;
    public final int mode;

    public PhotoAssetClickListener(YLPhotoAssetFragment yLPhotoAssetFragment, int i) {
        this.mode = i;
        this.fragment = yLPhotoAssetFragment;
    }

    @Override
    public final void onClick(View view) {
        YLPhotoAssetFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                YLPhotoAssetFragment.Companion companion = YLPhotoAssetFragment.Companion;
                // Throws NullPointerException if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only hides the overlay; does nothing when it is already hidden
                if (fragment.isOverlayShown) {
                    fragment.isOverlayShown = false;
                    fragment.moveItemInfo(false);
                }
                return;
            }
            case 1: {
                YLPhotoAssetFragment.Companion companion = YLPhotoAssetFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The compound XOR flips the flag and yields the new value, so a shown overlay
                // becomes hidden and moveItemInfo(false) runs. Mode 1 and any other value behave
                // the same way.
                fragment.moveItemInfo(fragment.isOverlayShown ^= true);
                return;
            }
            default: {
                YLPhotoAssetFragment.Companion companion = YLPhotoAssetFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.moveItemInfo(fragment.isOverlayShown ^= true);
                return;
            }
        }
    }
}
