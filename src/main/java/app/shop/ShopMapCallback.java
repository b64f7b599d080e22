/*
 * Holds the shop map fragment it was created with and adds no methods of its own.
 */
package app.shop;

import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

public final class ShopMapCallback implements n6.c_2 {
    public final YLShopMapFragment fragment;

    public ShopMapCallback(YLShopMapFragment shopMapFragment) {
        this.fragment = shopMapFragment;
    }
}
