/*
 * Chooses the animation spec for each transition segment of AnimatedSizeModifierNode: kind 0 for
 * its size animation, any other kind for its exit offset. The enter and exit holders are read
 * through owner on each call, so the spec follows the node's current holders.
 */
package app.atom.composable;

import androidx.compose.animation.a_2;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FadeSpecLambda extends Lambda implements Function1 {
    public final int kind;
    public final AnimatedSizeModifierNode owner;

    public FadeSpecLambda(AnimatedSizeModifierNode animatedSizeModifierNode, int kind) {
        super(1);
        this.kind = kind;
        this.owner = animatedSizeModifierNode;
    }

    public final FiniteAnimationSpec transitionSpec(Transition.Segment transitionScope) {
        FiniteAnimationSpec transitionAnimation;
        VisibilityState postExit = VisibilityState.PostExit;
        VisibilityState visible = VisibilityState.Visible;
        VisibilityState preEnter = VisibilityState.PreEnter;
        int currentKind = this.kind;
        AnimatedSizeModifierNode animatedSizeModifierNode = this.owner;
        switch (currentKind) {
            case 0:
                // Entering uses the enter changeSize spec and exiting uses the exit one. A missing
                // changeSize, a missing spec or any other segment falls back to a_2.c, so kind 0
                // never returns null.
                if (transitionScope.isTransitioning(preEnter, visible)) {
                    ChangeSizeSpec enterChangeSize = animatedSizeModifierNode.enterHolder.data.changeSize;
                    transitionAnimation = enterChangeSize != null ? enterChangeSize.animationSpec : null;
                    if (transitionAnimation == null) {
                        transitionAnimation = a_2.c;
                    }
                } else if (transitionScope.isTransitioning(visible, postExit)) {
                    ChangeSizeSpec exitChangeSize = animatedSizeModifierNode.exitHolder.data.changeSize;
                    transitionAnimation = exitChangeSize != null ? exitChangeSize.animationSpec : null;
                    if (transitionAnimation == null) {
                        transitionAnimation = a_2.c;
                    }
                } else {
                    transitionAnimation = a_2.c;
                }
                return transitionAnimation == null ? a_2.c : transitionAnimation;
            default:
                // For any kind other than 0, every segment gets a_2.b.
                if (transitionScope.isTransitioning(preEnter, visible)) {
                    animatedSizeModifierNode.enterHolder.data.getClass();
                    return a_2.b;
                } else if (transitionScope.isTransitioning(visible, postExit)) {
                    animatedSizeModifierNode.exitHolder.data.getClass();
                    return a_2.b;
                } else {
                    return a_2.b;
                }
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Both branches call the same method, which does its own switch on kind.
        switch (this.kind) {
            case 0:
                return transitionSpec((Transition.Segment) value);
            default:
                return transitionSpec((Transition.Segment) value);
        }
    }
}
