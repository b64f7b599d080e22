/*
 * Resumption frame for the view model's suspending isFavorite check. It keeps a saved string, the
 * latest result and a state label, and on resume it calls that check again with itself as the
 * continuation.
 */
package app.coupon;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

public final class CouponDetailFavoriteContinuation extends ContinuationImpl {
    public String savedText;
    public Object result;
    public int label;
    public final YLCouponDetailViewModel model;

    public CouponDetailFavoriteContinuation(YLCouponDetailViewModel yLCouponDetailViewModel, Continuation continuation) {
        super(continuation);
        this.model = yLCouponDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which the Kotlin coroutine convention uses to mark a resumed
        // frame; the lower bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return YLCouponDetailViewModel._access$isFavorite(this.model, null, this);
    }
}
