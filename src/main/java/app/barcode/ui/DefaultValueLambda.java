/*
 * Default callbacks chosen by variant. Variant 0 accepts a non-null string and does nothing.
 * Variant 1 ignores its integer argument and returns a new ScannerOptions built from fixed values.
 * Any other variant accepts a Boolean and does nothing. Each constant pre-builds one variant so
 * callers can share it.
 */
package app.barcode.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import options.ScannerOptions;

public final class DefaultValueLambda extends Lambda implements Function1 {

    public static final DefaultValueLambda IGNORE_TEXT = new DefaultValueLambda(0);

    public static final DefaultValueLambda DEFAULT_SCANNER_OPTIONS = new DefaultValueLambda(1);

    public static final DefaultValueLambda IGNORE_FLAG = new DefaultValueLambda(2);

    public final int variant;

    public DefaultValueLambda(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unit;
            case 1:
                ((Number) obj).intValue();
                return new ScannerOptions(32, false, null);
            default:
                ((Boolean) obj).getClass();
                return unit;
        }
    }
}
