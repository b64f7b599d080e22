/*
 * Resumes BillingManager.needsDefaultResetIfNotPurchased_gIAlu_s after a suspension and adapts
 * what it returns for a caller that expects a Result. The resume value is kept in L$0, and label
 * carries the step to continue from.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import li.yapp.sdk.core.presentation.BillingManager;

public final class DefaultResetContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final BillingManager this$0;

    public DefaultResetContinuation(BillingManager billingManager, Continuation continuation) {
        super(continuation);
        this.this$0 = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        Object needsDefaultResetIfNotPurchased_gIAlu_s = this.this$0.needsDefaultResetIfNotPurchased_gIAlu_s(null, this);
        // A COROUTINE_SUSPENDED marker is passed through untouched so the caller keeps waiting.
        // Any other value is wrapped, so a returned true reaches the caller as Result(true).
        return needsDefaultResetIfNotPurchased_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? needsDefaultResetIfNotPurchased_gIAlu_s : new Result(needsDefaultResetIfNotPurchased_gIAlu_s);
    }
}
