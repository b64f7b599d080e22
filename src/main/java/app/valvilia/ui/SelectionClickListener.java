/*
 * Click listener for the multiple-selection screen, with its action fixed by the variant at
 * construction.
 */
package app.valvilia.ui;

import android.view.View;
import androidx.recyclerview.selection.SelectionTracker;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;

public final class SelectionClickListener implements View.OnClickListener {

    // 0 clears the selection, every other value applies it and closes the screen
    public final int variant;

    public final YLValviLiaSearchMultipleSelectionFragment fragment;

    public SelectionClickListener(YLValviLiaSearchMultipleSelectionFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        YLValviLiaSearchMultipleSelectionFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                // With no tracker yet, a clear click does nothing. Otherwise every selected key is
                // removed.
                SelectionTracker<?> selectionTracker = fragment.getSelectionTracker();
                if (selectionTracker != null) {
                    selectionTracker.clearSelection();
                    break;
                }
                break;
            // Variant 1 and every other nonzero variant both apply the selection and close the
            // screen.
            case 1:
                fragment.applySelectionAndClose();
                break;
            default:
                fragment.applySelectionAndClose();
                break;
        }
    }
}
