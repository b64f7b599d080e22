/*
 * Feeds the alpha animation that AnimatedSizeModifierNode.measure builds from the enter and exit
 * holders. Kinds 0 and 2 give the animation spec for a segment, and kinds 1 and 3 give the target
 * alpha for a VisibilityState. Only kind 0 and kind 1 read holder values. Every other kind reaches
 * branches that return a_2.a or 1.0, except that alphaFor throws on an ordinal outside 0 to 2.
 */
package app.atom.composable;

import androidx.compose.animation.a_2;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransitionSpecLambda extends Lambda implements Function1 {
    public final int kind;
    public final EnterTransitionHolder enterHolder;
    public final ExitTransitionHolder exitHolder;

    public TransitionSpecLambda(EnterTransitionHolder enterTransitionHolder, ExitTransitionHolder exitTransitionHolder, int kind) {
        super(1);
        this.kind = kind;
        this.enterHolder = enterTransitionHolder;
        this.exitHolder = exitTransitionHolder;
    }

    public final FiniteAnimationSpec transitionSpec(Transition.Segment transitionScope) {
        FiniteAnimationSpec transitionAnimation;
        VisibilityState postExit = VisibilityState.PostExit;
        VisibilityState visible = VisibilityState.Visible;
        VisibilityState preEnter = VisibilityState.PreEnter;
        int currentKind = this.kind;
        ExitTransitionHolder exitTransitionHolder = this.exitHolder;
        EnterTransitionHolder enterTransitionHolder = this.enterHolder;
        switch (currentKind) {
            case 0:
                // Entering uses the enter values' transition and exiting uses the exit values'
                // transition. Missing values, a missing transition or any other segment fall back
                // to a_2.a.
                if (!transitionScope.isTransitioning(preEnter, visible)) {
                    if (!transitionScope.isTransitioning(visible, postExit)) {
                        return a_2.a;
                    }
                    TransitionValues exitValues = exitTransitionHolder.data.values;
                    if (!(exitValues == null || (transitionAnimation = exitValues.transition) == null)) {
                        return transitionAnimation;
                    }
                } else {
                    TransitionValues enterValues = enterTransitionHolder.data.values;
                    if (!(enterValues == null || (transitionAnimation = enterValues.transition) == null)) {
                        return transitionAnimation;
                    }
                }
                return a_2.a;
            default:
                if (transitionScope.isTransitioning(preEnter, visible)) {
                    enterTransitionHolder.data.getClass();
                    return a_2.a;
                } else if (transitionScope.isTransitioning(visible, postExit)) {
                    exitTransitionHolder.data.getClass();
                    return a_2.a;
                } else {
                    return a_2.a;
                }
        }
    }

    public final Float alphaFor(VisibilityState visibilityState) {
        float alpha = 1.0f;
        int currentKind = this.kind;
        EnterTransitionHolder enterTransitionHolder = this.enterHolder;
        ExitTransitionHolder exitTransitionHolder = this.exitHolder;
        switch (currentKind) {
            case 1:
                // Ordinal 0 takes the enter alpha, ordinal 2 the exit alpha, and ordinal 1 stays
                // at 1.0. Example: an enter alpha of 0.0 makes the animation run between 0.0 at
                // ordinal 0 and 1.0 at ordinal 1.
                int ordinal = visibilityState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        TransitionValues exitValues = exitTransitionHolder.data.values;
                        if (exitValues != null) {
                            alpha = exitValues.alpha;
                        }
                    }
                } else {
                    TransitionValues enterValues = enterTransitionHolder.data.values;
                    if (enterValues != null) {
                        alpha = enterValues.alpha;
                    }
                }
                return Float.valueOf(alpha);
            default:
                // Outside kind 1 the alpha is 1.0 for each valid ordinal.
                int stateOrdinal = visibilityState.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal != 1) {
                        if (stateOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        exitTransitionHolder.data.getClass();
                    }
                } else {
                    enterTransitionHolder.data.getClass();
                }
                return Float.valueOf(1.0f);
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Dispatch depends on kind: kinds 0 and 2 treat the argument as a segment, and kind 1 and
        // any other kind treat it as a state.
        switch (this.kind) {
            case 0:
                return transitionSpec((Transition.Segment) value);
            case 1:
                return alphaFor((VisibilityState) value);
            case 2:
                return transitionSpec((Transition.Segment) value);
            default:
                return alphaFor((VisibilityState) value);
        }
    }
}
