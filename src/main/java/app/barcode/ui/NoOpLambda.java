/*
 * No-argument function that does nothing and returns Unit.
 */
package app.barcode.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements Function0 {
    public static final NoOpLambda INSTANCE = new NoOpLambda(0);
    public static final NoOpLambda SECOND_INSTANCE = new NoOpLambda(1);

    /**
     * The variant is not stored, so INSTANCE and SECOND_INSTANCE behave identically.
     */
    public NoOpLambda(int variant) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
