/*
 * Adapts a one-argument callback to a no-argument action by calling it with an empty string on
 * every invoke. The callback's return value is discarded and Unit is returned.
 */
package app.barcode.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class EmptyStringInvokeAction extends Lambda implements Function0 {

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
