/*
 * Immutable holder grouping a TransitionSpec, a Transition, and enter and exit transition holders.
 * The constructor stores each argument in its public final field without checks, so null arguments
 * pass straight through.
 */
package app.atom.composable;

import androidx.compose.animation.core.Transition;
import app.border.TransitionSpec;

public final class AnimationStateHolder {
    public final EnterTransitionHolder enterExitSpec;
    public final TransitionSpec transitionSpec;
    public final Transition transitionState;
    public final ExitTransitionHolder visibilitySpec;

    public AnimationStateHolder(TransitionSpec transitionSpec, Transition transitionState, EnterTransitionHolder enterExitSpec, ExitTransitionHolder visibilitySpec) {
        this.transitionSpec = transitionSpec;
        this.transitionState = transitionState;
        this.enterExitSpec = enterExitSpec;
        this.visibilitySpec = visibilitySpec;
    }
}
