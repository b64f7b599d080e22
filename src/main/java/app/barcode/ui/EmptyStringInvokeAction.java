package app.barcode.ui;

import functions.Function1;
import functions.ZeroArgFunction;

import kotlin.Unit;

import common.Lambda;

/**
 * Calls the callback with an empty string as its argument.
 */
public final class EmptyStringInvokeAction extends Lambda implements ZeroArgFunction {

    public final Function1 callback;

    public EmptyStringInvokeAction(Function1 callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke("");
        return Unit.INSTANCE;
    }
}
