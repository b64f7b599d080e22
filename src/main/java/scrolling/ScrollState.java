/*
 * Scroll state built from a three-argument transform function. It also owns a node reference
 * pointing back to itself, a JobSlot, and an observable boolean that isScrolling reads.
 */
package scrolling;

import app.actions.JobSlot;

import app.atom.composable.TransformLambda;

import kotlin.jvm.functions.Function3;

import snapshots.CollectState;

import state.MutableValue;

import state.Policies;

public final class ScrollState implements TransformState {
    public final Function3 scope;
    public final ScrollNodeRef nodeRef;
    public final JobSlot mutatorMutex;
    public final MutableValue isScrollInProgress;

    public ScrollState(TransformLambda transformLambda) {
        this.scope = transformLambda;
        this.nodeRef = new ScrollNodeRef(this);
        this.mutatorMutex = new JobSlot();
        // Starts as false, so isScrolling reports false until something sets the value.
        this.isScrollInProgress = CollectState.mutableStateOf(Boolean.FALSE, Policies.STRUCTURAL);
    }

    public final boolean isScrolling() {
        return ((Boolean) this.isScrollInProgress.getValue()).booleanValue();
    }
}
