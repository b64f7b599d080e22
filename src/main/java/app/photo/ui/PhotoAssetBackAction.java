package app.photo.ui;

import base.Unit;

import functions.ZeroArgFunction;

import app.tasks.BackDispatcher;
import app.tasks.HostActivity;

import common.Lambda;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;

/**
 * Forwards a back action to the host activity's back dispatcher.
 */
public final class PhotoAssetBackAction extends Lambda implements ZeroArgFunction {
    public final YLPhotoAssetFragment $this_backAction;

    public PhotoAssetBackAction(YLPhotoAssetFragment yLPhotoAssetFragment) {
        super(0);
        this.$this_backAction = yLPhotoAssetFragment;
    }

    @Override
    public final Unit invoke() {
        HostActivity activity = this.$this_backAction.getActivity();
        // Does nothing when the fragment has no activity or the activity has no dispatcher.
        if (activity != null) {
            BackDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
