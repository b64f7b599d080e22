/*
 * Decides whether a coupon detail cell's barcode may be shown, as a suspend function of a cell,
 * two flags and a continuation. invoke builds a fresh instance, copies the arguments into its
 * fields and runs invokeSuspend at once; that body never suspends and returns a boxed Boolean.
 */
package app.coupon;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;

public final class CouponBarcodeCheckContinuation extends SuspendLambda implements Function4 {
    public YLCouponDetailCell cell;
    public boolean firstDisabled;
    public boolean secondDisabled;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        YLCouponDetailCell yLCouponDetailCell = (YLCouponDetailCell) obj;
        boolean z = (Boolean) obj2;
        boolean z2 = (Boolean) obj3;
        Continuation continuation = (Continuation) obj4;
        CouponBarcodeCheckContinuation check = new CouponBarcodeCheckContinuation(4, continuation);
        check.cell = yLCouponDetailCell;
        check.firstDisabled = z;
        check.secondDisabled = z2;
        return check.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        YLCouponDetailCell yLCouponDetailCell = this.cell;
        boolean z = this.firstDisabled;
        boolean z2 = this.secondDisabled;
        // True only when both flags are false, both visibility getters return 0 and the image URL
        // is non-empty; the && chain stops at the first failing test. Example: flags false/false,
        // visibilities 0/0 and URL "a.png" give true, while either flag true gives false.
        return Boolean.valueOf(!z && !z2 && yLCouponDetailCell.getCountdownContainerVisibility() == 0 && yLCouponDetailCell.getBarcodeVisibility() == 0 && yLCouponDetailCell.getBarcodeImageUrl().length() > 0);
    }

    public CouponBarcodeCheckContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
