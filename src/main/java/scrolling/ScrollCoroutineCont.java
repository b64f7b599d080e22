/*
 * Continuation for ScrollLogic.onDragStopped. It stores the resumed result, sets the sign bit of
 * resultFlags and calls onDragStopped on the owner again with 0L and itself.
 */
package scrolling;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollCoroutineCont extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final ScrollLogic owner;
    public ScrollLogic owner2;

    public ScrollCoroutineCont(ScrollLogic scrollLogic, Continuation continuation) {
        super(continuation);
        this.owner = scrollLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.onDragStopped(0L, this);
    }
}
