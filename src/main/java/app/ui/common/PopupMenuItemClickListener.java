/*
 * Click handler for one row of a popup menu. It looks up the navigation bar button at the stored
 * position and, if that button has a listener, passes the row's root view to it. It then dismisses
 * the popup, even when the button has no listener.
 */
package app.ui.common;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import li.yapp.sdk.core.presentation.util.YLNavigationBar;
import li.yapp.sdk.databinding.CellPopupMenuBinding;

public final class PopupMenuItemClickListener implements View.OnClickListener {

    public final List buttonsList;

    public final int position;

    public final CellPopupMenuBinding button;

    public final PopupWindow popupWindow;

    public PopupMenuItemClickListener(List buttonsList, int position, CellPopupMenuBinding button, PopupWindow popupWindow) {
        this.buttonsList = buttonsList;
        this.position = position;
        this.button = button;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        YLNavigationBar.Companion companion = YLNavigationBar.Companion;
        List list = this.buttonsList;
        Intrinsics.checkNotNullParameter(list, "$buttonsList");
        CellPopupMenuBinding cellPopupMenuBinding = this.button;
        Intrinsics.checkNotNullParameter(cellPopupMenuBinding, "$button");
        PopupWindow popupWindow = this.popupWindow;
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        // The position must be a valid index into buttonsList; otherwise get throws and the popup
        // is not dismissed.
        View.OnClickListener listener = ((YLNavigationBar.NavigationBarButtonData) list.get(this.position)).getListener();
        if (listener != null) {
            listener.onClick(cellPopupMenuBinding.getRoot());
        }
        // Runs after the listener returns, so the listener is called while the popup is still
        // showing.
        popupWindow.dismiss();
    }
}
