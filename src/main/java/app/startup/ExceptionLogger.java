/*
 * A one-argument function that takes a Throwable, unwraps an RxJava UndeliverableException to its
 * cause, and reads the message of the resulting error. It returns Unit.
 */
package app.startup;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.BaseApplication;

public final class ExceptionLogger extends Lambda implements Function1 {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger(1);

    public ExceptionLogger(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        // a wrapping exception is unwrapped to its cause
        Throwable exceptionWrapper = th instanceof io.reactivex.exceptions.UndeliverableException ? th.getCause() : th;
        String unused = BaseApplication.class.getSimpleName();
        // An UndeliverableException with no cause leaves a null here, so the message read is
        // guarded instead of throwing.
        String message = exceptionWrapper != null ? exceptionWrapper.getMessage() : null;
        return Unit.INSTANCE;
    }
}
