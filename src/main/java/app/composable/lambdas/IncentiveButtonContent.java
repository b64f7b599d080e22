/*
 * Draws the incentive button's label text in a fixed size and line height. It skips all drawing
 * when the changed flags and the composer say nothing needs doing.
 */
package app.composable.lambdas;

import app.logging.V4_2;

import j0.j2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.healthcare.domain.entity.HealthData;

/** Draws the incentive button's label. */
public final class IncentiveButtonContent extends Lambda implements Function3 {
    public final HealthData.Incentive $incentive;

    public IncentiveButtonContent(HealthData.Incentive incentive) {
        super(3);
        this.$incentive = incentive;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changedFlags) {
        l0.m_2 composer = (l0.m_2) obj;
        int flags = ((Number) changedFlags).intValue();
        // Mask 81 covers bits 0, 4 and 6. Flags of 16 pass the test, so drawing is skipped if
        // composerImpl.B() is true. Flags of 17 give 17 and always draw.
        if ((flags & 81) == 16) {
            l0.q_2 composerImpl = (l0.q_2) composer;
            if (composerImpl.B()) {
                composerImpl.Q();
                return Unit.INSTANCE;
            }
        }
        // Reads the label through getButton() on each draw, so a changed incentive object needs a
        // new lambda.
        String label = this.$incentive.getButton().getLabel();
        long fontSize = V4_2.t(14);
        long lineHeight = V4_2.t(21);
        // Font size and line height come from V4_2.t(14) and V4_2.t(21), and the weight is 600.
        j2_2.b(label, null, 0L, fontSize, null, new d1.m_2(600), null, 0L, null, new j1.f_2(3), lineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 129494);
        return Unit.INSTANCE;
    }
}
