/*
 * Kotlin one-argument function object that casts its argument to YLFirebaseResponse, passes it to
 * the wrapped callback and returns Unit.
 */
package li.yapp.sdk.features.auth.data.firebase;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* Hands the received response on to the callback unchanged. */
public final class FirebaseResponseRelay extends Lambda implements Function1 {
    public final Function1 $callback;

    public FirebaseResponseRelay(Function1 callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        // Any other argument type throws ClassCastException here, and a null passes the cast but
        // is then rejected by the check before the callback runs.
        YLFirebaseResponse it = (YLFirebaseResponse) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(it);
        return Unit.INSTANCE;
    }
}
