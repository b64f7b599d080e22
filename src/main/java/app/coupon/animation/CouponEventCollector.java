/*
 * Flow collector whose handling is chosen by kind. Kinds 0 and 1 switch to the main dispatcher to
 * run the favorite-save-done or coupon-used handling on the fragment. Kind 2 hands the emitted
 * list to the view model to start expiration countdowns. Any other kind treats the emitted value
 * as a color int for the empty message text.
 */
package app.coupon.animation;

import kotlinx.coroutines.BuildersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import li.yapp.sdk.event.YLCouponUsedEvent;
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent;
import li.yapp.sdk.features.coupon.presentation.view.FavoriteSaveDoneContinuation;
import li.yapp.sdk.features.coupon.presentation.view.MarkCouponUsedContinuation;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;

public final class CouponEventCollector implements FlowCollector {
    public final int kind;
    public final YLCouponFragment fragment;

    public CouponEventCollector(YLCouponFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        YLCouponFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                YLFavoriteSaveDoneEvent event = (YLFavoriteSaveDoneEvent) object;
                // withContext may suspend; COROUTINE_SUSPENDED is passed up so the caller waits,
                // and any finished result is replaced by Unit.
                Object result = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new FavoriteSaveDoneContinuation(fragment, null), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                YLCouponUsedEvent event = (YLCouponUsedEvent) object;
                // The coupon-used event itself is passed to the continuation together with the
                // fragment.
                Object result = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new MarkCouponUsedContinuation(fragment, event, null), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 2: {
                List list = (List) object;
                // The countdown call can also suspend, and its result goes through the same
                // suspended-or-Unit rule.
                Object result = fragment.getViewModel().startExpirationCountdownForEach(list, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                // The default branch casts straight to Number, so a non-numeric emission throws
                // ClassCastException.
                int color = ((Number) object).intValue();
                fragment.getBinding().emptyMessage.setTextColor(color);
                return unit;
            }
        }
    }
}
