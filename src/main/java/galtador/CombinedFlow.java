/*
 * Collects its source by one of three paths chosen by mode, returning the suspension marker as is
 * or K9.p_2.a once done. Modes 0 and 1 wrap the collector around a single source flow, and other
 * modes pass an array of flows to h6.j0_2.b.
 */
package galtador;

// Applies one of three operators to its source; mode selects which.
public final class CombinedFlow implements qb.g_2 {
    public final int mode;
    public final Object source;
    public final K9.a_2 transform;

    public CombinedFlow(Object source, Q9.i_2 transform, int mode) {
        this.mode = mode;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object collect(qb.h_2 collector, O9.e_2 continuation) {
        Object unit = K9.p_2.a;
        // The casts below tie field types to mode: source must be a qb.g_2 for 0 and 1 and a
        // qb.g_2[] otherwise, or collect throws ClassCastException.
        switch (mode) {
            case 0: {
                X9.v_2 flag = new X9.v_2();
                Object outcome = ((qb.g_2) source).collect(new galtador.B_2(flag, collector, (W9.n_2) transform), continuation);
                return outcome == P9.a_2.COROUTINE_SUSPENDED ? outcome : unit;
            }
            case 1: {
                Object outcome = ((qb.g_2) source).collect(new k0.f_2(1, collector, (W9.n_2) transform), continuation);
                return outcome == P9.a_2.COROUTINE_SUSPENDED ? outcome : unit;
            }
            default: {
                qb.g_2[] flows = (qb.g_2[]) source;
                Object outcome = h6.j0_2.b(continuation, galtador.S_2.X, new galtador.C_2(null, (W9.p_2) transform), collector, flows);
                return outcome == P9.a_2.COROUTINE_SUSPENDED ? outcome : unit;
            }
        }
    }
}
