/*
 * Holds a suspended collect on a qb.q_2: the saved flow, collector and slot stay in these fields,
 * and invokeSuspend records the result, sets label's high bit and re-enters owner.collect.
 */
package galtador;

// Suspended state of a collect call on the owning flow.
public final class CollectContinuation extends Q9.c_2 {
    public Object result;
    public int label;
    public qb.q_2 savedFlow;
    public qb.h_2 savedCollector;
    public app.combine.C_2 savedSlot;
    public final qb.q_2 owner;

    public CollectContinuation(qb.q_2 owner, O9.e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
