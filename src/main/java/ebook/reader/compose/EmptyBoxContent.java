/*
 * Provides two shared composable lambdas that differ only by `variant`: Default is 0 and Alternate
 * is 1. The two-argument invoke unboxes the composer and the int flags and forwards them to the
 * typed invoke. The typed invoke either issues nothing or passes a modifier chain to Y.r_2.a. That
 * chain is built from x0.l_2.X, the size 64 and two D0 values.
 */
package ebook.reader.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyBoxContent extends Lambda implements Function2 {
    /**
     * Both instances are created once in the static block and then reused, so callers never
     * allocate new ones.
     */
    public static final EmptyBoxContent Alternate;
    public static final EmptyBoxContent Default;

    static {
        EmptyBoxContent emptyBoxContent = new EmptyBoxContent(0);
        Default = emptyBoxContent;
        emptyBoxContent = new EmptyBoxContent(1);
        Alternate = emptyBoxContent;
    }

    public final int variant;

    public EmptyBoxContent(int i) {
        super(2);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                invoke((l0.m_2) obj, ((Number) obj2).intValue());
                obj3 = unit;
                break;
            default:
                invoke((l0.m_2) obj, ((Number) obj2).intValue());
                obj3 = unit;
                break;
        }
        return obj3;
    }

    // Variant 0 draws nothing; the other variant draws a fixed-size box with a background.
    public final void invoke(l0.m_2 composer, int i) {
        switch (this.variant) {
            case 0:
                // (i & 11) == 2 tests bits 0, 1 and 3 and matches only when bit 1 alone is set
                // among them; for example, i = 2 matches but i = 3 does not. B() is consulted only
                // on a match, and a true result leads to Q().
                if ((i & 11) == 2) {
                    l0.q_2 composerImpl = (l0.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                    }
                }
                return;
            default:
                if ((i & 11) == 2) {
                    l0.q_2 composerImpl = (l0.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        // This return is what skips the Y.r_2.a call below. That call therefore
                        // runs whenever the flag test fails or B() returns false.
                        return;
                    }
                }
                Y.r_2.a(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.k(x0.l_2.X, 64), D0.q_2.e, D0.F_2.a), composer, 6);
                return;
        }
    }
}
