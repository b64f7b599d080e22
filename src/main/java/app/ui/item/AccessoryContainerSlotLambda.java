package app.ui.item;

import L4.A_2;

/**
 * InnerAccessoryContainer / OuterAccessoryContainer の content として、渡された content を呼び出すラッパー。
 */
public final class AccessoryContainerSlotLambda extends X9.m_2 implements W9.o_2 {

    /**
     * 0 and 2 check the Inner receiver name, and 1 and every other value check the Outer one. All
     * branches then call content the same way.
     */
    public final int variant;
    public final W9.n_2 content;

    public AccessoryContainerSlotLambda(int variant, W9.n_2 content) {
        // Arity 3 matches invoke(scope, composer, changed).
        super(3);
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        renderContainer((Y.v_2) scope, (l0.m_2) composer, ((Number) changed).intValue());
        return K9.p_2.a;
    }

    public final void renderContainer(Y.v_2 scope, l0.m_2 composer, int changed) {
        // The wrapped content always gets 0 as its changed value, not the flags this lambda
        // received.
        Integer zero = 0;
        W9.n_2 inner = content;
        switch (variant) {
            case 0: {
                A_2.e(scope, "$this$InnerAccessoryContainer");
                // 81 masks bits 0, 4 and 6. Only the value 16 under that mask reaches B();
                // otherwise content is always invoked.
                if ((changed & 81) == 16) {
                    l0.q_2 composer2 = (l0.q_2) composer;
                    if (composer2.B()) {
                        composer2.Q();
                        return;
                    }
                }
                inner.invoke(composer, zero);
                return;
            }
            case 1: {
                A_2.e(scope, "$this$OuterAccessoryContainer");
                if ((changed & 81) == 16) {
                    l0.q_2 composer3 = (l0.q_2) composer;
                    if (composer3.B()) {
                        composer3.Q();
                        return;
                    }
                }
                inner.invoke(composer, zero);
                return;
            }
            case 2: {
                A_2.e(scope, "$this$InnerAccessoryContainer");
                if ((changed & 81) == 16) {
                    l0.q_2 composer4 = (l0.q_2) composer;
                    if (composer4.B()) {
                        composer4.Q();
                        return;
                    }
                }
                inner.invoke(composer, zero);
                return;
            }
            default: {
                A_2.e(scope, "$this$OuterAccessoryContainer");
                if ((changed & 81) == 16) {
                    l0.q_2 composer5 = (l0.q_2) composer;
                    if (composer5.B()) {
                        composer5.Q();
                        return;
                    }
                }
                inner.invoke(composer, zero);
                return;
            }
        }
    }
}
