/*
 * Marks one slot as taken or free through the volatile _state field: a() stores the qb.b0_2.b
 * marker and returns true only when the field was null, and b() clears it back to null so a later
 * a() can succeed.
 */
package galtador;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AllocationSlot extends rb.d_2 {
    private volatile Object _state = null;

    public static final AtomicReferenceFieldUpdater STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(AllocationSlot.class, Object.class, "_state");

    // Takes the slot if it is still free.
    @Override
    public final boolean a(rb.b_2 request) {
        if (STATE_UPDATER.get(this) != null) {
            return false;
        }
        STATE_UPDATER.set(this, qb.b0_2.b);
        return true;
    }

    @Override
    public final O9.e_2[] b(rb.b_2 request) {
        STATE_UPDATER.set(this, null);
        return rb.c_2.a;
    }
}
