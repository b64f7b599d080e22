/*
 * Routes hardware back-key events to one of three fragment types, chosen by kind. onKey casts
 * target by kind, checks the key and action, starts that fragment's close behaviour, and returns
 * whether the event was consumed so the view stops further handling.
 */
package app.valvilia.ui;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

public final class BackKeyListener implements View.OnKeyListener {
    // 0: description fragment, 1: detail fragment, otherwise: photo frame fragment
    public final int kind;
    public final Fragment target;

    /**
     * kind must match the class of target, because onKey casts target by kind and a mismatch
     * throws ClassCastException.
     */
    public BackKeyListener(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (kind) {
            case 0: {
                YLValviLiaDescriptionFragment fragment = (YLValviLiaDescriptionFragment) target;
                // Only the press (ACTION_DOWN) closes the fragment, so the matching ACTION_UP is
                // not consumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    fragment.close();
                    handled = true;
                }
                return handled;
            }
            case 1: {
                YLValviLiaDetailFragment fragment = (YLValviLiaDetailFragment) target;
                // Back is consumed only when the detail fragment has a back stack; otherwise false
                // lets the event pass on. During a transition the event is still consumed, but no
                // second close animation starts.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && fragment.hasBackStack) {
                    if (!fragment.isTransitioning) {
                        fragment.startCloseAnimation();
                    }
                    handled = true;
                }
                return handled;
            }
            default: {
                YLPhotoFrameFragment fragment = (YLPhotoFrameFragment) target;
                // This case reacts to the release (ACTION_UP) rather than the press, and leaves
                // the decision to the view model.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    fragment.getViewModel().onKey();
                    handled = true;
                }
                return handled;
            }
        }
    }
}
