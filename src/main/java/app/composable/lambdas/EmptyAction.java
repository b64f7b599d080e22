/*
 * Supplies a no-argument function that returns Unit and has no other effect.
 */
package app.composable.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** An action that does nothing. */
public final class EmptyAction extends Lambda implements Function0 {
    /**
     * A single shared instance of arity 0, so callers need not allocate a new one.
     */
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    public EmptyAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
