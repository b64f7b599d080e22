/*
 * Wraps a web-link tap in a zero-argument Kotlin function: invoking it forwards the captured link
 * to the fragment's onWebLinkClick and returns Unit.
 */
package app.coupon.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class WebLinkClickAction extends Lambda implements Function0 {
    public final YLCouponDetailFragment fragment;
    public final YLCouponDetailCell.WebLink link;

    public WebLinkClickAction(YLCouponDetailFragment fragment, YLCouponDetailCell.WebLink link) {
        // Arity 0 tells the Lambda base class that this function takes no arguments.
        super(0);
        this.fragment = fragment;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        // The fragment and link are the ones captured at construction, so each instance always
        // reports the same link.
        fragment.onWebLinkClick(link);
        return Unit.INSTANCE;
    }
}
