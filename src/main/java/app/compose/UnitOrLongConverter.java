/*
 * A one-argument function whose type field picks its behavior: 0 unboxes a Number to a long, and
 * any other value casts the argument to b0_2 and returns Unit.
 */
package app.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import Q0.b0_2;

public final class UnitOrLongConverter extends Lambda implements Function1 {

    /**
     * Built with type 1, so it takes the Unit branch.
     */
    public static final UnitOrLongConverter
            INSTANCE = new UnitOrLongConverter(1);
    public final int type;

    public UnitOrLongConverter(int type) {
        super(1);
        this.type=type;
    }
    @Override
    public final Object invoke(Object o) {
        switch (this.type) {
            case 0: {
                return ((Number) o).longValue();
            }
            default:
                b0_2 scope = (b0_2) o;
                return Unit.INSTANCE;
        }

    }

}
