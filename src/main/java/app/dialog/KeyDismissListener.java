/*
 * Handles dialog key events for one of two fragment owners chosen by kind, closing the owner on
 * the back key and returning true to consume it. Kind 0 runs a slide-fade dismiss animation on
 * release, while any other kind dismisses the enclosing image pager dialog on press. Every other
 * key or action returns false, leaving it to the dialog's default handling.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import li.yapp.sdk.core.presentation.view.dialog.YLSlideFadeDialog;
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog;

public final class KeyDismissListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final Fragment owner;

    public KeyDismissListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        Fragment fragment = this.owner;

        boolean handled;
        switch (this.kind) {
            case 0:
                YLSlideFadeDialog dialog = (YLSlideFadeDialog) fragment;
                YLSlideFadeDialog.Companion companion = YLSlideFadeDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Back key released
                if (event == null || keyCode != 4 || event.getAction() != 1) {
                    handled = false;
                } else {
                    // Returning true after starting the animation stops the dialog from also
                    // processing the key itself.
                    dialog.animationDismiss();
                    handled = true;
                }
                return handled;
            default:
                YLValviLiaImagePagerDialog.YLValviLiaImageFragment imageFragment = (YLValviLiaImagePagerDialog.YLValviLiaImageFragment) fragment;
                YLValviLiaImagePagerDialog.YLValviLiaImageFragment.Companion companion2 = YLValviLiaImagePagerDialog.YLValviLiaImageFragment.Companion;
                Intrinsics.checkNotNullParameter(imageFragment, "this$0");
                // Back key pressed
                if (keyCode != 4 || event.getAction() != 0) {
                    handled = false;
                } else {
                    YLValviLiaImagePagerDialog dialogFragment = imageFragment.dialogFragment;
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                        handled = true;
                    } else {
                        // dialogFragment is a late-initialised property; reaching here before it
                        // is set throws UninitializedPropertyAccessException instead of returning.
                        Intrinsics.throwUninitializedPropertyAccessException("dialogFragment");
                        throw null;
                    }
                }
                return handled;
        }
    }
}
