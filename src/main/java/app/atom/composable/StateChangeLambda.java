/*
 * A Function1 over a Transition with two behaviours. Kind 0 returns true when its argument differs
 * from the transition's current target state, using a null-tolerant equals. Any other kind ignores
 * its DisposableEffectScope argument and returns a DisposeAction with tag 1 and the transition.
 */
package app.atom.composable;

import androidx.compose.animation.core.Transition;
import kotlin.jvm.internal.Lambda;

import app.callbacks.DisposeAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.DisposableEffectScope;
public final class StateChangeLambda extends Lambda implements Function1 {
    public final int kind;
    public final Transition state;

    public StateChangeLambda(Transition state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(!Intrinsics.areEqual(obj, this.state.targetState.getValue()));
            default:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                return new DisposeAction(1, this.state);
        }
    }
}
