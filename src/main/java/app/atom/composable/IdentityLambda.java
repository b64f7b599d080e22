/*
 * A one-argument function that returns its input unchanged, with INSTANCE as a shared instance of
 * arity 1.
 */
package app.atom.composable;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class IdentityLambda extends Lambda implements Function1 {
    public static final IdentityLambda INSTANCE = new IdentityLambda(1);

    public IdentityLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return obj;
    }
}
