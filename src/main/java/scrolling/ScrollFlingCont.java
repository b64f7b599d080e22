/*
 * Continuation for ScrollLogic.doFlingAnimation that also holds an ObjectRef slot. On resume it
 * saves the result, sets the sign bit of resultFlags and calls doFlingAnimation again with 0L and
 * itself.
 */
package scrolling;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ScrollFlingCont extends ContinuationImpl {
    public Ref.ObjectRef scope;
    public Object result;
    public int resultFlags;
    public final ScrollLogic owner;

    public ScrollFlingCont(ScrollLogic scrollLogic, Continuation continuation) {
        super(continuation);
        this.owner = scrollLogic;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.doFlingAnimation(0L, this);
    }
}
