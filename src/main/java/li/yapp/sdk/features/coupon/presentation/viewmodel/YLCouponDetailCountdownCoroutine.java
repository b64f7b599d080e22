/*
 * Runs a coroutine body for the coupon detail view model that marks a countdown coupon as used and
 * then starts its countdown. The steps run in a fixed order: the callback is told first, then the
 * current coupon data is replaced by the use case's result, then the countdown starter runs.
 * create and invoke work as in the other coupon coroutines: each launch gets a fresh instance,
 * which runs without suspending.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;

import kotlinx.coroutines.CoroutineScope;

public final class YLCouponDetailCountdownCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final YLCouponDetailViewModel model;

    public YLCouponDetailCountdownCoroutine(YLCouponDetailViewModel model, Continuation continuation) {
      super(2, continuation);
      this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
      CoroutineSingletons $result2 = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);

        YLCouponDetailViewModel model = this.model;
        YLCouponDetailViewModel.Callback callback = model.getCallback();
        if (callback != null) {
            callback.useCountdownCoupon();
        }
        // With no coupon data loaded yet, the use case is skipped and the stored value stays null,
        // but the countdown below still starts.
        YLCouponDetailCell data = model.getCouponData().getValue();
        if (data != null) {
            YLCouponDetailCell newData = model.couponUseCase.useCountdownCoupon(data);
            model.getCouponData().setValue(newData);
        }
        // synthetic accessor for the view model's private countdown starter
        YLCouponDetailViewModel._access$startCountdownCouponCountdown(model);

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new YLCouponDetailCountdownCoroutine(model,continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((YLCouponDetailCountdownCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
