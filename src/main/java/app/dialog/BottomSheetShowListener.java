/*
 * Sizes a bottom sheet dialog when it is shown, so the sheet fills the display height less a
 * top-margin dimension. The owning YLFragmentBaseBottomSheetDialog supplies the context and
 * resources. Nothing happens when the shown dialog is not a BottomSheetDialog or lacks the
 * looked-up frame view.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog;
import li.yapp.sdk.core.util.YLWindowUtil;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    /**
     * Source of the context and resources used for the height; the shown DialogInterface itself
     * only supplies the sheet view.
     */
    public final YLFragmentBaseBottomSheetDialog dialog;

    public BottomSheetShowListener(YLFragmentBaseBottomSheetDialog yLFragmentBaseBottomSheetDialog) {
        this.dialog = yLFragmentBaseBottomSheetDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog;
        YLFragmentBaseBottomSheetDialog yLFragmentBaseBottomSheetDialog = this.dialog;
        Intrinsics.checkNotNullParameter(yLFragmentBaseBottomSheetDialog, "this$0");
        if (dialogInterface instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        } else {
            bottomSheetDialog = null;
        }
        if (bottomSheetDialog != null) {
            FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(2131362102);
            if (frameLayout != null) {
                // Sheet spans the display height minus the top margin and opens expanded
                Context context = yLFragmentBaseBottomSheetDialog.getContext();
                // Height is the display height minus the margin, truncated to int; e.g. 2000 px
                // minus a 96.5 px margin gives 1903. Without a context it becomes 0.
                int height = context != null ? (int) (YLWindowUtil.getApplicationDisplayHeight(context) - yLFragmentBaseBottomSheetDialog.getResources().getDimension(R.dimen.dialog_fragment_bottom_sheet_margin_top)) : 0;
                frameLayout.getLayoutParams().height = height;
                BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                // Setting the peek height equal to the full height makes the collapsed position
                // the same size as the laid-out sheet.
                behavior.setPeekHeight(height);
                behavior.setState(3);
            }
        }
    }
}
