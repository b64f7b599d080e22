/*
 * Refreshes the shop map screen when a new shop list arrives, working on the fragment's adapter,
 * binding, view model and marker fields. The list goes into the adapter, the pager jumps to the
 * view model's current index, and in Map transition mode the current shop is selected now or
 * deferred until the fragment is resumed.
 */
package li.yapp.sdk.features.shop.presentation.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import li.yapp.sdk.databinding.FragmentShopMapBinding;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;

public final class ShopMapListObserver extends Lambda implements Function1 {
    public final YLShopMapFragment fragment;

    public ShopMapListObserver(YLShopMapFragment yLShopMapFragment) {
        super(1);
        fragment = yLShopMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List<YLShopDetailData> list = (List) obj;
        YLShopMapFragment.MyAdapter adapter = fragment.adapter;
        if (list != null && adapter != null) {
            adapter.setListItems(list);
            adapter.notifyDataSetChanged();
            FragmentShopMapBinding binding = fragment.binding;
            // Runs after notifyDataSetChanged so the index points into the new items rather than
            // the old ones.
            binding.shopList.setCurrentItem(fragment.getViewModel().getCurrentIndex());
            YLShopDetailData currentCell = fragment.getViewModel().getCurrentCell();
            if (currentCell != null && fragment.getMapTransitionType() == YLShopFragment.MapTransitionType.Map) {
                if (fragment.isResumed()) {
                    fragment.selectShop(currentCell.getId(), true);
                } else {
                    fragment.deferShopSelection();
                }
            }
        }
        // This check sits outside the list check, so markers still refresh for a null list once
        // the map and markers exist.
        if (!(fragment.map == null || fragment.shopMarkers == null)) {
            fragment.updateMarkers();
        }
        return Unit.INSTANCE;
    }
}
