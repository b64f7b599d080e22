/*
 * Ignores the list and returns scope.w0 given k1.a_2.h and k1.a_2.g of the constraints, an empty
 * map and UnitOrLongConverter.INSTANCE.
 */
package app.compose;

import Q0.M_2;
import Q0.N_2;
import Q0.O_2;

import java.util.List;
import kotlin.collections.MapsKt;

public final class Measurer implements M_2 {
    public static final Measurer INSTANCE = new Measurer();

    @Override
    public final N_2 i(O_2 scope, List list, long constraints) {
        return scope.w0(k1.a_2.h(constraints), k1.a_2.g(constraints), MapsKt.emptyMap(), UnitOrLongConverter.INSTANCE);
    }
}
