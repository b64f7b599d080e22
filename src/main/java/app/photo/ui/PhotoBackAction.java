package app.photo.ui;

import base.Unit;

import functions.ZeroArgFunction;

import app.tasks.BackDispatcher;
import app.tasks.HostActivity;

import common.Lambda;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;

/**
 * Forwards a back action to the host activity's dispatcher when both exist.
 */
public final class PhotoBackAction extends Lambda implements ZeroArgFunction {
    public final YLPhotoFragment $this_backAction;

    public PhotoBackAction(YLPhotoFragment yLPhotoFragment) {
        super(0);
        this.$this_backAction = yLPhotoFragment;
    }

    @Override
    public final Unit invoke() {
        HostActivity activity = this.$this_backAction.getActivity();
        if (activity != null) {
            BackDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
