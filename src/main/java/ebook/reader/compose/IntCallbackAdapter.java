/*
 * Unboxes the argument to an int and re-boxes it with Integer.valueOf before calling the wrapped
 * callback, so a Long or Double is narrowed to Integer. A non-Number argument throws
 * ClassCastException.
 */
package ebook.reader.compose;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IntCallbackAdapter extends Lambda implements Function1 {

    public final Function1 callback;

    public IntCallbackAdapter(Function1 function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int value = ((Number) obj).intValue();
        this.callback.invoke(Integer.valueOf(value));
        return Unit.INSTANCE;
    }
}
