/*
 * Holds the state of a suspended MainSpaceOwner.await call. invokeSuspend records the result, sets
 * the top bit of label, and re-enters await with itself as the continuation.
 */
package app.spaceview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainSpaceSuspendContinuation extends ContinuationImpl {
    public Continuation savedContinuation;
    public Object result;
    public int label;
    public final MainSpaceOwner this$0;

    public MainSpaceSuspendContinuation(MainSpaceOwner mainSpaceOwner, Continuation continuation) {
        super(continuation);
        this.this$0 = mainSpaceOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit keeps the lower bits of label: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.await(this);
    }
}
