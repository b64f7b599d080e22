/*
 * Continuation for ChangedNodeSet.onPostFling. It stores the resumed result, sets the sign bit of
 * resultFlags and calls onPostFling on the owner again with two zero values and itself.
 */
package scrolling;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollDeltaCont extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final ChangedNodeSet owner;
    public ChangedNodeSet owner2;
    public long velocity;

    public ScrollDeltaCont(ChangedNodeSet changedNodeSet, Continuation continuation) {
        super(continuation);
        this.owner = changedNodeSet;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.onPostFling(0L, 0L, this);
    }
}
