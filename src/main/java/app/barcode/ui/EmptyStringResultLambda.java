/*
 * Two-argument function that always returns an empty string. It first requires the first argument
 * to be a Number and the second a non-null List; neither value affects the result.
 */
package app.barcode.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class EmptyStringResultLambda extends Lambda implements Function2 {

    /**
     * Shared instance, created with arity 2 to match invoke.
     */
    public static final EmptyStringResultLambda INSTANCE = new EmptyStringResultLambda(2);

    public EmptyStringResultLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter((List) obj2, "<anonymous parameter 1>");
        return "";
    }
}
