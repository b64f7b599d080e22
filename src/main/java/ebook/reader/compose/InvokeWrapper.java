/*
 * Runs the wrapped zero-argument function, drops its result and returns Unit, so any Function0 can
 * be used where a Unit result is expected.
 */
package ebook.reader.compose;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class InvokeWrapper extends Lambda implements Function0 {

    public final Function0 action;

    public InvokeWrapper(Function0 zeroArgFunction) {
        super(0);
        this.action = zeroArgFunction;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
