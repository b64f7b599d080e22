/*
 * Runs a coroutine body that takes the coupon detail view model out of its loading state and
 * reports a failure to its callback. The Throwable is captured at construction and is mapped to an
 * ErrorType only when the body runs. create and invoke copy the captured values into a fresh
 * instance for each launch and run it straight away.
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

public final class YLCouponDetailErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final YLCouponDetailViewModel model;
    public final Throwable error;

    public YLCouponDetailErrorCoroutine(YLCouponDetailViewModel model, Throwable error, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.error = error;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $result2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        YLCouponDetailViewModel model = this.model;
        // The loading flag is cleared before the callback check, so it drops to false even when no
        // callback is attached to show the error.
        model.isLoading().setValue(Boolean.FALSE);
        ErrorType type = ErrorType.Companion.fromNetWorkError(error);
        YLCouponDetailViewModel.Callback callback = model.getCallback();
        if (callback != null) {
            callback.showErrorScreen(type);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new YLCouponDetailErrorCoroutine(model,error,continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((YLCouponDetailErrorCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
