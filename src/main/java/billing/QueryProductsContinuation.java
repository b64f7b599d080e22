/*
 * Carries the resumed value and state of BillingClientMapper.queryProducts and re-enters that
 * method when the coroutine resumes.
 */
package billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.support.BillingClientMapper;

/* Suspension state of BillingClientMapper's product query. */
public final class QueryProductsContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BillingClientMapper this$0;

    public QueryProductsContinuation(BillingClientMapper billingClientMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = billingClientMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits, then calls queryProducts with null
        // arguments and this object; its return passes through without wrapping.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.queryProducts(null, null, this);
    }
}
