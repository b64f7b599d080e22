/*
 * Carries the resume state for the shop repository's reloadListData suspend call, re-entering it
 * with this object on resumption and boxing a finished value in kotlin.Result.
 */
package app.shop.continuation;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.shop.data.YLShopRepository;

public final class ReloadListDataContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final YLShopRepository this$0;

    public ReloadListDataContinuation(YLShopRepository yLShopRepository, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = yLShopRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the step number in the low bits as it was.
        this.label |= Integer.MIN_VALUE;
        // Null replaces both data arguments, so earlier inputs must come from this continuation.
        Object reloadListData0E7RQCE = this.this$0.reloadListData_0E7RQCE(null, null, this);
        return reloadListData0E7RQCE == CoroutineSingletons.COROUTINE_SUSPENDED ? reloadListData0E7RQCE : new Result(reloadListData0E7RQCE);
    }
}
