/*
 * Writes a W0.f_2 value into a semantics configuration. The value carries the stored position
 * clamped into positionRange, the range itself and the resolution, stored under W0.r_2.c. An empty
 * range throws IllegalArgumentException before anything is written.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.reflect.KProperty;

public final class RangeCoercedValueSetter extends Lambda implements Function1 {
    public final float $position;
    public final ClosedFloatingPointRange $positionRange;
    public final int $resolution;

    public RangeCoercedValueSetter(float position, ClosedFloatingPointRange positionRange, int resolution) {
        super(1);
        this.$position = position;
        this.$positionRange = positionRange;
        this.$resolution = resolution;
    }

    @Override
    public final Object invoke(Object obj) {
        W0.v_2 semantics = (W0.v_2) obj;
        Object defaultInfo = W0.f_2.d;
        Float value = this.$position;
        ClosedFloatingPointRange range = this.$positionRange;
        Intrinsics.checkNotNullParameter(range, "range");
        if (range.isEmpty()) {
            String message = "Cannot coerce value to an empty range: " + range + ".";
            throw new IllegalArgumentException(message);
        }
        // Clamp the position into the range bounds
        float start = (Float) range.getStart();
        // The range's own lessThanOrEquals does the comparing. For 0..10, a position of -2 becomes
        // 0, 14 becomes 10 and 5 stays 5. A NaN position fails both tests and passes through
        // unchanged.
        if (range.lessThanOrEquals(value, start) && !range.lessThanOrEquals(start, value)) {
            value = start;
        } else {
            float end = (Float) range.getEndInclusive();
            if (range.lessThanOrEquals(end, value) && !range.lessThanOrEquals(value, end)) {
                value = end;
            }
        }
        float floatValue = value.floatValue();
        int steps = this.$resolution;
        // resolution is passed through unchanged as the step count.
        W0.f_2 info = new W0.f_2(floatValue, range, steps);
        KProperty[] properties = W0.t_2.a;
        W0.u_2 infoKey = W0.r_2.c;
        KProperty property = W0.t_2.a[1];
        infoKey.a(semantics, info);
        return Unit.INSTANCE;
    }
}
