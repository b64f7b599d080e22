/*
 * Continuation for ScrollDelta.awaitDownAndSlop that carries several typed and untyped slots
 * beside the result, including a down pointer change, an over-slop float and a packed drag delta.
 * On resume it stores the result, sets the sign bit of resultFlags and re-enters awaitDownAndSlop
 * with nulls and itself.
 */
package scrolling;

import app.flick.PointerChange;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollFlingStateCont extends ContinuationImpl {
    public Object scope;
    public Object canDrag;
    public Object startImmediately;
    public Object velocityTracker;
    public Object orientation;
    public PointerChange down;
    public float overSlop;
    public long dragDelta;
    public Object result;
    public int resultFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return ScrollDelta.awaitDownAndSlop(null, null, null, null, null, this);
    }

    public ScrollFlingStateCont(Continuation continuation) {
        super(continuation);
    }
}
