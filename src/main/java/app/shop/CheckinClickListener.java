/*
 * Click handler for the shop-list dialog, whose behaviour is fixed by the index given at
 * construction. With index 0 it reads the CheckinShopData that ShopListAdapter stores as the row's
 * tag and logs a GPS check-in analytics event. It then shows a check-in dialog with the shop
 * title, the completion message and the shop's transition URL, and dismisses the shop list. Any
 * other index only dismisses the list.
 */
package app.shop;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog;
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog;

public final class CheckinClickListener implements View.OnClickListener {

    /**
     * Selects the branch taken in onClick and never changes after construction.
     */
    public final int index;
    public final YLShopListDialog dialog;

    public CheckinClickListener(YLShopListDialog shopListDialog, int index) {
        this.index = index;
        this.dialog = shopListDialog;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        YLShopListDialog dialog = this.dialog;
        // 0: check in at the tapped shop, then close; otherwise just close the dialog
        switch (index) {
            case 0:
                YLShopListDialog.Companion companion = YLShopListDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Objects.toString(view);
                Object tag = view.getTag();
                // A row without a CheckinShopData tag skips the check-in and only closes the
                // dialog.
                if (tag instanceof CheckinShopData) {
                    CheckinShopData data = (CheckinShopData) tag;
                    CheckinShopData.AnalyticsEvent analytics = data.getAnalytics();
                    Objects.toString(analytics);
                    FragmentActivity activity = dialog.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    // The analytics event is sent before the check-in dialog is shown, using the
                    // activity that hosts the list dialog.
                    AnalyticsManager.INSTANCE.sendEventForGPSCheckin(activity, analytics);
                    YLCheckinDialog.Companion companion1 = YLCheckinDialog.Companion;
                    FragmentManager supportFragmentManager = dialog.requireActivity().getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    String title = data.getTitle();
                    String string1 = dialog.requireActivity().getString(R.string.checkin_dialog_checkin_complete);
                    Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                    companion1.show(supportFragmentManager, title, string1, data.getTransitionUrl());
                }
                // Dismissal runs whether or not a check-in happened, so the list closes after
                // every tap.
                dialog.dismiss();
                return;

            default:
                YLShopListDialog.Companion companion2 = YLShopListDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Objects.toString(view);
                dialog.dismiss();
                return;
        }
    }
}
