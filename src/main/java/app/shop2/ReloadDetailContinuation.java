/*
 * Holds the resume state of a suspending call to YLShopUseCase.reloadDetailData_0E7RQCE, with
 * slots for a list and a use case, and on resumption calls that method again with itself as the
 * continuation.
 */
package app.shop2;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;

public final class ReloadDetailContinuation extends ContinuationImpl {
    public Object result;
    public List savedList;
    public YLShopUseCase savedUseCase;
    public final YLShopUseCase useCase;
    public int label;
    public ReloadDetailContinuation(YLShopUseCase yLShopUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = yLShopUseCase;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label marks this continuation as being resumed.
        label |= Integer.MIN_VALUE;
        Object reloadDetailData = useCase.reloadDetailData_0E7RQCE(null, null, this);
        if (reloadDetailData == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return reloadDetailData;
        }
        // A finished value comes back wrapped in kotlin.Result, while the suspended marker is
        // passed up unwrapped.
        return new Result(reloadDetailData);
    }
}
