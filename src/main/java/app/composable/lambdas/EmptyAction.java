package app.composable.lambdas;

/** An action that does nothing. */
public final class EmptyAction extends X9.m_2 implements W9.a_2 {
    /**
     * Shared no-op instance; it always returns unit.
     */
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    public EmptyAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return K9.p_2.a;
    }
}
