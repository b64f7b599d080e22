/*
 * Zero-argument callback that tells the coupon detail view model the web link bottom sheet has
 * been hidden, then returns Unit.
 */
package app.coupon.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class WebLinkSheetHiddenAction extends Lambda implements Function0 {
    public final YLCouponDetailFragment fragment;

    public WebLinkSheetHiddenAction(YLCouponDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().onWebLinkBottomSheetHidden();
        return Unit.INSTANCE;
    }
}
