/*
 * Collector that fails on every emit by rethrowing the exception it was built with; a flow that
 * never emits finishes without this collector throwing anything.
 */
package galtador;

public final class ThrowingFlowCollector implements qb.h_2 {
    public final Throwable exception;

    public ThrowingFlowCollector(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final Object emit(Object value, O9.e_2 $completion) {
        throw sneakyThrow(this.exception);
    }

    // Rethrows the stored exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
