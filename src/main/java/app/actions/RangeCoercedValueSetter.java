package app.actions;

public final class RangeCoercedValueSetter extends X9.m_2 implements W9.k_2 {
    public final float $position;
    public final da.a_2 $positionRange;
    public final int $resolution;

    public RangeCoercedValueSetter(float position, da.a_2 positionRange, int resolution) {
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
        da.a_2 range = this.$positionRange;
        L4.A_2.e(range, "range");
        // An empty range has no valid value to clamp to, so it is rejected with an exception.
        if (range.a()) {
            String message = "Cannot coerce value to an empty range: " + range + ".";
            throw new IllegalArgumentException(message);
        }
        // Clamp the position into the range bounds
        float start = range.a;
        // Clamp: below the start snaps to the start, and above the end snaps to the end. For
        // example, 1.5 in 0..1 becomes 1.0, while a value already inside stays unchanged.
        if (da.a_2.b(value, start) && !da.a_2.b(start, value)) {
            value = start;
        } else {
            float end = range.b;
            if (da.a_2.b(end, value) && !da.a_2.b(value, end)) {
                value = end;
            }
        }
        float floatValue = value.floatValue();
        int steps = this.$resolution;
        // The info object carries the clamped value, the range, and the step count taken from
        // resolution.
        W0.f_2 info = new W0.f_2(floatValue, range, steps);
        ea.v_2[] properties = W0.t_2.a;
        W0.u_2 infoKey = W0.r_2.c;
        ea.v_2 property = W0.t_2.a[1];
        infoKey.a(semantics, info);
        return K9.p_2.a;
    }
}
