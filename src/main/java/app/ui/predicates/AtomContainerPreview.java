/*
 * A single shared three-argument content lambda that draws the text "Preview" through j2_2.b, with
 * a modifier from d_2.c(l_2.X, 1.0f).
 */
package app.ui.predicates;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.d_2;

import j0.j2_2;

import l0.q_2;

import x0.l_2;

/**
 * Preview content for AtomContainer that shows the text "Preview".
 */
public final class AtomContainerPreview extends Lambda implements Function3 {

    public static final AtomContainerPreview INSTANCE = new AtomContainerPreview(3);

    public AtomContainerPreview(int nxt) {
        super(nxt);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        l0.m_2 composer = (l0.m_2) p2;
        int intValue = ((Number) p3).intValue();

        // If the flag bits selected by mask 81 equal exactly 16 and the composer's B() returns
        // true, it calls Q() instead of drawing. For example, flags 16 reach that check, but flags
        // 17 always draw.
        if ((intValue & 81) == 16 && ((q_2) composer).B()) {
            ((q_2) composer).Q();
        } else {
            j2_2.b("Preview", d_2.c(l_2.X, 1.0f), 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
        }
        return Unit.INSTANCE;
    }
}
