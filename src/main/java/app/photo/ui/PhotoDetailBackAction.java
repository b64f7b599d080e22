package app.photo.ui;

import base.Unit;

import functions.ZeroArgFunction;

import app.tasks.BackDispatcher;
import app.tasks.HostActivity;

import common.Lambda;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;

/**
 * Forwards a back action to the host activity's back dispatcher; does nothing without an activity
 * or dispatcher.
 */
public final class PhotoDetailBackAction extends Lambda implements ZeroArgFunction {
    public final YLPhotoDetailFragment $this_backAction;

    public PhotoDetailBackAction(YLPhotoDetailFragment yLPhotoDetailFragment) {
        super(0);
        this.$this_backAction = yLPhotoDetailFragment;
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
