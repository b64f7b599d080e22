/*
 * Pushes each list of coupon cells emitted by a flow into the fragment's coupon adapter, replacing
 * its cells and redrawing the whole list.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

import li.yapp.sdk.features.coupon.domain.YLCouponCell;

import kotlinx.coroutines.flow.FlowCollector;

public final class CouponCellsCollector implements FlowCollector<List<? extends YLCouponCell>> {
    public final YLCouponFragment fragment;

    public CouponCellsCollector(YLCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(List<? extends YLCouponCell> itemList, Continuation<? super Unit> completion) {
        YLCouponFragment.YLCouponAdapter couponAdapter = fragment.couponAdapter;
        // The old list is emptied in place before a new mutable copy of the emission is installed,
        // so any other holder of the old list also sees it empty.
        couponAdapter.getCells().clear();
        couponAdapter.setCells(CollectionsKt.toMutableList((Collection) itemList));
        // Every row is rebound, as no finer change set is computed.
        couponAdapter.notifyDataSetChanged();

        // Returns Unit directly; the collector never suspends.
        return Unit.INSTANCE;
    }
}
