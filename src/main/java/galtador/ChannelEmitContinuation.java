package galtador;

// Suspended state of an emit call on the owning collector.
public final class ChannelEmitContinuation extends Q9.c_2 {
    public Object result;
    public int label;
    public final qb.y_2 owner;

    public ChannelEmitContinuation(qb.y_2 owner, O9.e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resume, so emit continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
