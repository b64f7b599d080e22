/*
 * Collects its upstream through a qb.y_2 wrapper around the caller's collector, built with a fresh
 * X9.x_2 on each collect call and a capacity that the constructor fixes at 1.
 */
package galtador;

public final class BufferedFlow implements qb.g_2 {
    public final qb.g_2 upstream;
    public final int capacity;

    public BufferedFlow(qb.g_2 upstream2) {
        this.upstream = upstream2;
        this.capacity = 1;
    }

    @Override
    public final Object collect(qb.h_2 collector, O9.e_2 continuation) {
        X9.x_2 state = new X9.x_2();
        Object outcome = this.upstream.collect(new qb.y_2(state, this.capacity, collector), continuation);
        // The suspension marker goes back unchanged; any other outcome is replaced by K9.p_2.a.
        if (outcome == P9.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return K9.p_2.a;
    }
}
