package app.composable.lambdas;

/** A period change handler that ignores the selected period. */
public final class PeriodChangeAction extends X9.m_2 implements W9.k_2 {
    /**
     * Shared handler that discards the selected period and returns unit.
     */
    public static final PeriodChangeAction INSTANCE = new PeriodChangeAction(1);

    public PeriodChangeAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object period) {
        return K9.p_2.a;
    }
}
