/*
 * Coroutine body that applies a coupon-used event to the coupon list on screen. For every adapter
 * cell whose coupon id equals the event's, it sets the formatted used date, shows the used label
 * and mask, and switches the mask to the used color, then redraws the list. It runs straight
 * through without suspending and returns Unit.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;

import java.text.SimpleDateFormat;
import java.util.Date;

import li.yapp.sdk.R;
import li.yapp.sdk.event.YLCouponUsedEvent;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class MarkCouponUsedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Receiver value given to create, read back as the CoroutineScope when the body runs.
     */
    public Object p$;

    public final YLCouponFragment fragment;
    public final YLCouponUsedEvent event;

    public MarkCouponUsedContinuation(YLCouponFragment fragment, YLCouponUsedEvent event, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance carrying the same fragment and event, and the receiver
        // is stored on that copy rather than on this one.
        MarkCouponUsedContinuation couponUsedContinuation = new MarkCouponUsedContinuation(fragment, event, completion);
        couponUsedContinuation.p$ = value;
        return couponUsedContinuation;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Builds a new instance and runs its body at once; the body's result is dropped and Unit
        // is returned.
        MarkCouponUsedContinuation couponUsedContinuation = (MarkCouponUsedContinuation) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        couponUsedContinuation.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons objectReturned = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, before any cell is touched.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.p$;
        YLCouponFragment fragment = this.fragment;

        // Mark every cell showing the used coupon as used
        for (YLCouponCell cell : fragment.couponAdapter.getCells()) {
            String id = cell.getCoupon().getId();
            YLCouponUsedEvent event = this.event;
            // Intrinsics.areEqual treats two null ids as equal and otherwise compares with equals.
            if (Intrinsics.areEqual(id, event.getCoupon().getId())) {
                // The lastUsedDate is read as epoch milliseconds by Date and formatted with the
                // coupon_used_date_format string resource in the default locale.
                cell.getUsedDate()
                        .setValue(new SimpleDateFormat(fragment.getString(R.string.coupon_used_date_format))
                        .format(new Date(event.getCoupon().getLastUsedDate())));
                // 0 matches View.VISIBLE, so the used label and the mask both become visible.
                cell.getUsedVisibility().setValue(new Integer(0));
                cell.getUsedLabelText().setValue(cell.getUsedText());
                cell.getMaskVisibility().setValue(new Integer(0));
                // LiveData.setValue must be called on the main thread, so this body has to run
                // there.
                MutableLiveData maskColor = cell.getDesignConfig().getMaskColor();
                int maskUsedColor = cell.getDesignConfig().getMaskUsedColor();
                maskColor.setValue(new Integer(maskUsedColor));
            }
        }
        // One full redraw after the loop covers every changed cell, whether none, one or several
        // matched.
        fragment.couponAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
