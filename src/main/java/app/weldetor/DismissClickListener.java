/*
 * Dialog click listener whose handler only reads the fragment's companion object and takes no
 * other action.
 */
package app.weldetor;

import android.content.DialogInterface;

import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        YLWeldetorFragment.Companion companion = YLWeldetorFragment.Companion;
    }
}
