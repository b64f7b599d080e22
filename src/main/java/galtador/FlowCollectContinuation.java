/*
 * On resume, records the result, sets the high bit of label and calls owner.collect with a null
 * collector and this object, while savedFlow and savedCollector keep the call's values.
 */
package galtador;

// Suspended state of a collect call on the owning flow.
public final class FlowCollectContinuation extends Q9.c_2 {
    public Object result;
    public int label;
    public qb.s_2 savedFlow;
    public qb.h_2 savedCollector;
    public final qb.s_2 owner;

    public FlowCollectContinuation(qb.s_2 owner, O9.e_2 completion) {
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
