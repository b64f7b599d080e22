package ebook.reader.compose;

import common.Lambda;
import common.function.ZeroArgFunction;
import common.unit.Unit;

/**
 * Calls the wrapped action and drops its result, returning Unit instead.
 */
public final class InvokeWrapper extends Lambda implements ZeroArgFunction {

    public final ZeroArgFunction action;

    public InvokeWrapper(ZeroArgFunction zeroArgFunction) {
        super(0);
        this.action = zeroArgFunction;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.a;
    }
}
