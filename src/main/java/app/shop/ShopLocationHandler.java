/*
 * Handles a location lookup result for the shop screen: it stores a found location in the view
 * model or shows a not-found message, then marks the lookup finished and re-renders the cells.
 */
package app.shop;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

public final class ShopLocationHandler extends Lambda implements Function1 {
    public final YLShopFragment fragment;

    public ShopLocationHandler(YLShopFragment yLShopFragment) {
        super(1);
        this.fragment = yLShopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        YLShopFragment yLShopFragment = this.fragment;
        if (location == null) {
            yLShopFragment.showMessage(R.string.common_message_not_found_location);
        } else {
            yLShopFragment.getViewModel().setLocation(location);
        }
        // Runs for both outcomes, so the cells are rendered even without a new location, using
        // whatever location the view model already held.
        YLShopViewModel viewModel = yLShopFragment.getViewModel();
        viewModel.setFinishedGetLocation(true);
        viewModel.renderCells();
        return Unit.INSTANCE;
    }
}
