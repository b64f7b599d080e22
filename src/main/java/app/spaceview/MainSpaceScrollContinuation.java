/*
 * Holds the state of a suspended MainSpaceState.scroll call between resumptions. invokeSuspend
 * stores the result it receives, sets the top bit of label, and re-enters scroll. It passes null
 * in both argument positions and itself as the continuation.
 */
package app.spaceview;

import U.p0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

public final class MainSpaceScrollContinuation extends ContinuationImpl {
    public Function2 block;
    public MainSpaceState previousState;
    public p0_2 scrollState;
    public Object result;
    public int label;
    public final MainSpaceState this$0;

    public MainSpaceScrollContinuation(MainSpaceState mainSpaceState, Continuation continuation) {
        super(continuation);
        this.this$0 = mainSpaceState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept:
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scroll(null, null, this);
    }
}
