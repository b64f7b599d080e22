/*
 * Continuation with a GestureScope slot beside the resumed result. On resume it stores the result,
 * sets the sign bit of resultFlags and re-enters a_2.a with null and itself.
 */
package scrolling;

import app.flick.GestureScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingScrollCont extends ContinuationImpl {
    public GestureScope scrollState;
    public Object result;
    public int resultFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return androidx.compose.foundation.gestures.a_2.a(null, this);
    }

    public FlingScrollCont(Continuation continuation) {
        super(continuation);
    }
}
