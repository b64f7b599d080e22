/*
 * Answers two questions about an animation Transition as a no-argument lambda chosen by kind. Kind
 * 0 reports whether both the value from b() and the value held in c are PostExit; any other kind
 * returns, as a Long, the largest of the children's b().h values and the other transitions' l
 * values.
 */
package app.atom.composable;

import S.y_2;

import T.o0_2;
import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransitionLambda extends Lambda implements Function0 {
    /**
     * 0 selects the PostExit check; every other value selects the maximum search.
     */
    public final int kind;
    public final Transition transition;

    public TransitionLambda(Transition transition, int kind) {
        super(0);
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        Transition transition = this.transition;
        switch (kind) {
            // Returns a boxed Boolean; it is false if only one of the two values is PostExit.
            case 0 -> {
                boolean z;
                if (transition.b() == y_2.PostExit
                        && transition.c.getValue() == y_2.PostExit) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
            }
            default -> {
                v0.v_2 children = transition.h;
                // Starting at 0 means both empty lists yield 0 and negative values never win.
                long max = 0;
                int size = children.size();
                for (int i = 0; i < size; i++) {
                    o0_2 child = (o0_2) children.get(i);
                    // Example: children holding 300 and 500 leave max at 500 before the second
                    // list is scanned.
                    max = Math.max(max, child.b().h);
                }
                v0.v_2 others = transition.i;
                int size2 = others.size();
                for (int i = 0; i < size2; i++) {
                    Transition other = (Transition) others.get(i);
                    max = Math.max(max,
                            ((Number) other.l.getValue()).longValue());
                }
                return Long.valueOf(max);
            }
        }
    }
}
