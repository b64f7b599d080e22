/*
 * A shared singleton callback that takes a Throwable through invoke and returns Unit; an argument
 * that is not a Throwable throws ClassCastException.
 */
package appsettings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.misc.YLAmostyleUtil;

public final class ThrowableLogger extends Lambda implements Function1 {

    public static final ThrowableLogger INSTANCE = new ThrowableLogger(1);

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        String logTag = YLAmostyleUtil.TAG;
        return Unit.INSTANCE;
    }

    public ThrowableLogger(int arity) {
        super(arity);
    }
}
