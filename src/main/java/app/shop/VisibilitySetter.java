package app.shop;

import android.view.View;

import li.yapp.sdk.databinding.FragmentShopMapBinding;

/**
 * One-argument function that applies a visibility value to one of three views, chosen by mode.
 */
public final class VisibilitySetter extends X9.m_2 implements W9.k_2 {

    public final int mode;
    public final FragmentShopMapBinding binding;

    public VisibilitySetter(FragmentShopMapBinding binding, int mode) {
        super(1);
        this.mode = mode;
        this.binding = binding;
    }

    // 0: empty message card, 1: map, otherwise: shop list
    public final void applyVisibility(Integer integer) {
        // mode is fixed at construction, so each instance controls exactly one view.
        int mode = this.mode;
        FragmentShopMapBinding binding = this.binding;
        switch (mode) {
            case 0:
                View emptyMessageCardView = binding.emptyMessageCardView;
                L4.A_2.b(integer);
                // The value goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE
                // or GONE; a null Integer fails the check above.
                emptyMessageCardView.setVisibility(integer.intValue());
                return;
            case 1:
                View map = binding.map;
                L4.A_2.b(integer);
                map.setVisibility(integer.intValue());
                return;
            default:
                View shopList = binding.shopList;
                L4.A_2.b(integer);
                shopList.setVisibility(integer.intValue());
        }
    }

    @Override
    public final Object invoke(Object obj) {
        K9.p_2 unit = K9.p_2.a;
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
