/*
 * Handles clicks on the shop screen, with classId picking the action: 0 opens the system
 * location-source settings, 1 opens the shop list in a slide-fade dialog, and any other id tells
 * the map fragment to leave its expanded display. The list dialog reference is kept on the
 * fragment, and that reference is what stops a second dialog from opening until the dialog
 * callback clears it.
 */
package app.shop;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.view.dialog.YLSlideFadeDialog;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.ShopSearchDialogCallback;
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

public final class ShopClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; every value other than 0 and 1 takes the map branch.
     */
    public final int classId;

    public final YLShopFragment fragment;

    public ShopClickListener(YLShopFragment yLShopFragment, int id) {
        this.classId = id;
        this.fragment = yLShopFragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.classId;
        YLShopFragment yLShopFragment = this.fragment;
        switch (id) {
            case 0:
                YLShopFragment.Companion companion = YLShopFragment.Companion;
                Intrinsics.checkNotNullParameter(yLShopFragment, "this$0");
                yLShopFragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                break;
            case 1:
                YLShopFragment.Companion companion2 = YLShopFragment.Companion;
                Intrinsics.checkNotNullParameter(yLShopFragment, "this$0");
                // Only one shop list dialog is shown at a time.
                if (yLShopFragment.shopListDialog == null) {
                    YLShopViewModel viewModel = yLShopFragment.getViewModel();
                    // requireFragmentManager throws if the fragment is not attached, so a click
                    // after detach fails here before any dialog is built.
                    FragmentManager fragmentManager = yLShopFragment.requireFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireFragmentManager(...)");
                    YLSlideFadeDialog yLSlideFadeDialogNewInstance = YLSlideFadeDialog.Companion.newInstance(viewModel.getDesignConfig().getContentBackgroundColor());
                    // The list gets favorite and nearest cells computed now, plus the pref cells
                    // and design config held by the view model, so it shows the data current at
                    // click time.
                    YLShopListFragment shopListFragment = YLShopListFragment.Companion.newInstance(viewModel.createFavoriteSectionCells(), viewModel.createNearestSectionCells(), viewModel.getPrefSectionCells(), viewModel.getDesignConfig());
                    shopListFragment.setCallBack(yLShopFragment);
                    yLSlideFadeDialogNewInstance.setFragment(shopListFragment);
                    // Clears shopListDialog when the dialog is dismissed, so a later click can
                    // open it again.
                    yLSlideFadeDialogNewInstance.setCallBack(new ShopSearchDialogCallback(yLShopFragment));
                    yLSlideFadeDialogNewInstance.show(fragmentManager, "");
                    // Stored only after show returns; if show throws, the field stays null and the
                    // next click tries again.
                    yLShopFragment.shopListDialog = yLSlideFadeDialogNewInstance;
                    break;
                }
                break;
            default:
                YLShopFragment.Companion companion3 = YLShopFragment.Companion;
                Intrinsics.checkNotNullParameter(yLShopFragment, "this$0");
                yLShopFragment.getShopMapFragment().changeDisplayFromExpand();
                break;
        }
    }
}
