/*
 * Adapts a plain two-argument content lambda to the scope-receiving slot of
 * InnerAccessoryContainer or OuterAccessoryContainer. invoke unboxes its arguments and calls
 * renderContainer, which null-checks the scope under a receiver name chosen by variant. It may
 * then return early after the bit test on changed, and otherwise calls content with the same
 * composer and 0.
 */
package app.ui.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * InnerAccessoryContainer / OuterAccessoryContainer の content として、渡された content を呼び出すラッパー。
 */
public final class AccessoryContainerSlotLambda extends Lambda implements Function3 {

    /**
     * Values 0 and 2 use the inner receiver name, and 1 and every other value use the outer one;
     * all four branches otherwise run identical steps. The list lambdas in this package pass 0 and
     * 1.
     */
    public final int variant;
    public final Function2 content;

    public AccessoryContainerSlotLambda(int variant, Function2 content) {
        super(3);
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        renderContainer((Y.v_2) scope, (l0.m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContainer(Y.v_2 scope, l0.m_2 composer, int changed) {
        // Content always receives this boxed 0 as its changed value, whatever the incoming changed
        // was.
        Integer zero = 0;
        Function2 inner = content;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "$this$InnerAccessoryContainer");
                // Content is skipped only when changed & 81 equals 16 (for example 16 or 18, not
                // 17) and the composer's B() is true; in that case Q() runs instead.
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
                Intrinsics.checkNotNullParameter(scope, "$this$OuterAccessoryContainer");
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
                Intrinsics.checkNotNullParameter(scope, "$this$InnerAccessoryContainer");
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
                Intrinsics.checkNotNullParameter(scope, "$this$OuterAccessoryContainer");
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
