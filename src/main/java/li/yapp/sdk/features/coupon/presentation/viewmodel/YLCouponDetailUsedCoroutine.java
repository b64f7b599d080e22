/*
 * Runs a coroutine body that asks the coupon detail view model's callback to show the used-coupon
 * state. It holds only the view model. create builds a fresh instance per continuation, and invoke
 * runs it at once without suspending.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class YLCouponDetailUsedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final YLCouponDetailViewModel model;

    public YLCouponDetailUsedCoroutine(YLCouponDetailViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $result2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        YLCouponDetailViewModel.Callback callback = model.getCallback();
        if (callback != null) {
            callback.showUsedCoupon();
            return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored because the body needs no value from the scope.
        return new YLCouponDetailUsedCoroutine(model,continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((YLCouponDetailUsedCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
