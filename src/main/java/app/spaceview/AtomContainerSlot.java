/*
 * Supplies a three-argument callback for a slot whose receiver is named AtomContainer. The
 * callback checks that this receiver is non-null, may call Q() on the composer, and then returns
 * without drawing anything. The two shared instances, classId 0 and 1, take the same steps.
 */
package app.spaceview;

import Y.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l0.m_2;
import l0.q_2;

public final class AtomContainerSlot extends Lambda implements Function3 {
    /**
     * Selects the branch in both invoke methods; 0 takes the first case and every other value
     * takes the default, which does identical work.
     */
    public final int classId;
    public static final AtomContainerSlot emptyContainer = new AtomContainerSlot(0);
    public static final AtomContainerSlot defaultContainer = new AtomContainerSlot(1);

    public AtomContainerSlot(int i) {
        super(3);
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The generic entry casts its arguments and throws ClassCastException if they are not a
        // v_2, an m_2 and a Number; the Number is narrowed to int before the typed overload runs.
        switch (this.classId) {
            case 0:
                invoke((v_2) obj, (m_2) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            default:
                invoke((v_2) obj, (m_2) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(v_2 scope, m_2 composer, int i) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                // 81 is binary 1010001 and 16 is 0010000, so the test passes only when bit 4 is
                // set and bits 0 and 6 are clear: i = 16 passes, while 17 or 80 do not. Q() is
                // called only when B() also returns true.
                if ((i & 81) == 16) {
                    q_2 composerImpl = (q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
                if ((i & 81) == 16) {
                    q_2 composerImpl2 = (q_2) composer;
                    if (composerImpl2.B()) {
                        composerImpl2.Q();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
