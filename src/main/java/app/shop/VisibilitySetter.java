/*
 * Single-argument function that applies a View visibility value to one view of the shop map
 * binding. The view is chosen by the mode fixed at construction, so each instance drives exactly
 * one view. invoke casts its argument to Integer, delegates to applyVisibility and returns Unit.
 */
package app.shop;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.databinding.FragmentShopMapBinding;

public final class VisibilitySetter extends Lambda implements Function1 {

    public final int mode;
    public final FragmentShopMapBinding binding;

    public VisibilitySetter(FragmentShopMapBinding binding, int mode) {
        super(1);
        this.mode = mode;
        this.binding = binding;
    }

    // 0: empty message card, 1: map, otherwise: shop list
    public final void applyVisibility(Integer integer) {
        int mode = this.mode;
        FragmentShopMapBinding binding = this.binding;
        switch (mode) {
            case 0:
                View emptyMessageCardView = binding.emptyMessageCardView;
                // The value must be non-null, because checkNotNull throws rather than letting a
                // null be unboxed. Expected values are View visibility constants such as
                // View.GONE.
                Intrinsics.checkNotNull(integer);
                emptyMessageCardView.setVisibility(integer.intValue());
                return;
            case 1:
                View map = binding.map;
                Intrinsics.checkNotNull(integer);
                map.setVisibility(integer.intValue());
                return;
            default:
                View shopList = binding.shopList;
                Intrinsics.checkNotNull(integer);
                shopList.setVisibility(integer.intValue());
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // All three branches do the same thing, because applyVisibility itself switches on mode to
        // pick the view.
        switch (mode) {
            case 0:
                applyVisibility((Integer) obj);
                return unit;
            case 1:
                applyVisibility((Integer) obj);
                return unit;
            default:
                applyVisibility((Integer) obj);
                return unit;
        }
    }
}
