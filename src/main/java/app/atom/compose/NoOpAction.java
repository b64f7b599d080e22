/*
 * A zero-argument function whose invoke does nothing and returns Unit, offered as six shared
 * instances.
 */
package app.atom.compose;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction noOp0 = new NoOpAction(0);
    public static final NoOpAction noOp1 = new NoOpAction(1);
    public static final NoOpAction noOp2 = new NoOpAction(2);
    public static final NoOpAction noOp3 = new NoOpAction(3);
    public static final NoOpAction noOp4 = new NoOpAction(4);
    public static final NoOpAction noOp5 = new NoOpAction(5);

    /**
     * The int is dropped and Lambda always gets arity 0, so noOp0 through noOp5 behave
     * identically.
     */
    public NoOpAction(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
