/*
 * Fragment result listener for the shop map. When a result arrives, it reads an image index from
 * the result bundle and moves the map fragment's detail card image pager to that index.
 */
package app.shop;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;

public final class ShopMapResultListener implements FragmentResultListener {
    public final YLShopMapFragment fragment;

    public ShopMapResultListener(YLShopMapFragment shopMapFragment) {
        this.fragment = shopMapFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;
        YLShopMapFragment shopMapFragment = this.fragment;
        Intrinsics.checkNotNullParameter(shopMapFragment, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        // A bundle without "RESULT_INDEX_KEY" gives 0, which selects the first image.
        int i = bundle.getInt("RESULT_INDEX_KEY", 0);
        YLShopDetailCard detailCard = shopMapFragment.detailCard;
        // When the fragment has no detail card yet, the result is dropped.
        if (detailCard != null) {
            detailCard.setImagePagerItem(i);
        }
    }
}
