/*
 * Supplies a one-argument handler that takes a period and returns Unit without reading it.
 */
package app.composable.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A period change handler that ignores the selected period. */
public final class PeriodChangeAction extends Lambda implements Function1 {
    /**
     * One shared instance of arity 1 serves every caller that needs a handler doing nothing.
     */
    public static final PeriodChangeAction INSTANCE = new PeriodChangeAction(1);

    public PeriodChangeAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object period) {
        return Unit.INSTANCE;
    }
}
