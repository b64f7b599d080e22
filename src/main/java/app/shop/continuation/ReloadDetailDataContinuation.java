/*
 * Carries the resume state for the shop repository's reloadDetailData suspend call, re-entering it
 * with this object on resumption and boxing a finished value in kotlin.Result.
 */
package app.shop.continuation;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.shop.data.YLShopRepository;

public final class ReloadDetailDataContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final YLShopRepository this$0;

    public ReloadDetailDataContinuation(YLShopRepository yLShopRepository, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = yLShopRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set without altering the step number in the low bits.
        this.label |= Integer.MIN_VALUE;
        // Both data arguments are null; reloadDetailData must take earlier inputs from this
        // continuation.
        Object reloadDetailData0E7RQCE = this.this$0.reloadDetailData_0E7RQCE(null, null, this);
        return reloadDetailData0E7RQCE == CoroutineSingletons.COROUTINE_SUSPENDED ? reloadDetailData0E7RQCE : new Result(reloadDetailData0E7RQCE);
    }
}
