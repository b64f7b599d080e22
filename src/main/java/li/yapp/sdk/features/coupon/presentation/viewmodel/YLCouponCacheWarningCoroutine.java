/*
 * Runs a one-shot coroutine body that hands an ErrorType to the coupon view model's callback so it
 * can show a cache warning. The view model and error type are captured at construction. create
 * copies both into a fresh instance bound to the given continuation, and invoke runs that
 * instance's invokeSuspend at once. The body never suspends.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.model.ErrorType;

import kotlinx.coroutines.CoroutineScope;

public final class YLCouponCacheWarningCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final YLCouponViewModel model;
    public final ErrorType errorType;

    public YLCouponCacheWarningCoroutine(YLCouponViewModel model, ErrorType errorType, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.errorType = errorType;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $result2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        YLCouponViewModel.Callback callback = model.getCallback();
        if (callback != null) {
            callback.showCacheWarning(errorType);
            return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new YLCouponCacheWarningCoroutine(model,errorType,continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((YLCouponCacheWarningCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
