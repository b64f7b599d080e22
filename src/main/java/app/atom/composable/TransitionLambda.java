package app.atom.composable;

import S.y_2;

import T.o0_2;
import T.s0_2;

public final class TransitionLambda extends X9.m_2 implements W9.a_2 {
    public final int kind;
    public final s0_2 transition;

    public TransitionLambda(s0_2 transition, int kind) {
        super(0);
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        s0_2 transition = this.transition;
        switch (kind) {
            case 0 -> {
                boolean z;
                // True only when both the current state and the target state are PostExit, meaning
                // the exit has finished.
                if (transition.b() == y_2.PostExit
                        && transition.c.getValue() == y_2.PostExit) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
            }
            default -> {
                // The result is the longest duration across this transition's own animations and
                // its child transitions. It is 0 when both lists are empty.
                v0.v_2 children = transition.h;
                long max = 0;
                int size = children.size();
                for (int i = 0; i < size; i++) {
                    o0_2 child = (o0_2) children.get(i);
                    max = Math.max(max, child.b().h);
                }
                v0.v_2 others = transition.i;
                int size2 = others.size();
                for (int i = 0; i < size2; i++) {
                    s0_2 other = (s0_2) others.get(i);
                    max = Math.max(max,
                            ((Number) other.l.getValue()).longValue());
                }
                return Long.valueOf(max);
            }
        }
    }
}
