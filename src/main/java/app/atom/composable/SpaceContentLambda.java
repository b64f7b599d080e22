/*
 * Captures every argument of a single call to the static method a of f_2 (transition, content key,
 * modifier, two specs, content, overlay and two flag ints) and replays that call each time it is
 * invoked with a composer. The flags are rewritten on each replay as described in invoke.
 */
package app.atom.composable;

import S.G_2;
import S.H_2;

import androidx.compose.animation.core.Transition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SpaceContentLambda extends Lambda implements Function2 {
    public final Transition transitionState;
    public final Function1 contentKey;
    public final x0.o_2 modifier;
    public final G_2 animationSpec;
    public final H_2 sizeSpec;
    public final Function2 content;
    public final Function3 overlay;
    /**
     * Caller flag bits; invoke always sets their lowest bit before passing them on.
     */
    public final int changedBits;
    /**
     * Passed through unchanged on every replay.
     */
    public final int defaultBits;

    public SpaceContentLambda(Transition transitionState,
            Function1 contentKey,
            x0.o_2 modifier,
            G_2 animationSpec,
            H_2 sizeSpec,
            Function2 content,
            Function3 overlay,
            int changedBits,
            int defaultBits) {
        // Arity 2: a composer and a boxed int.
        super(2);
        this.transitionState = transitionState;
        this.contentKey = contentKey;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.sizeSpec = sizeSpec;
        this.content = content;
        this.overlay = overlay;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        l0.m_2 composer2 = (l0.m_2) composer;
        ((Number) changedBits).intValue();
        // Example: captured flags 6 become 6 | 1 = 7 before l0.r_2.p converts them.
        int i2 = l0.r_2.p(this.changedBits | 1);
        com.bumptech.glide.f_2.a(this.transitionState, this.contentKey, this.modifier, this.animationSpec,
                this.sizeSpec, this.content, this.overlay, composer2, i2, this.defaultBits);
        return Unit.INSTANCE;
    }
}
