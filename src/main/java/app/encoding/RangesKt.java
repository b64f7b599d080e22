/*
 * Static clamping helpers for float, long, double, int and Integer values, plus builders for
 * stepped ranges over ranges.PortRange. Each coerceIn method throws IllegalArgumentException when
 * the lower bound exceeds the upper bound, and otherwise returns the lower bound for a value below
 * it, the upper bound for a value above it, or the value itself.
 */
package app.encoding;

public abstract class RangesKt {
    /**
     * Returns the larger argument: minimumValue is the value and f the floor, so (2f, 5f) gives 5f
     * and (7f, 5f) gives 7f.
     */
    public static float coerceAtLeast(float minimumValue, float f) {
        return minimumValue < f ? f : minimumValue;
    }

    /**
     * -3 gives 0, while 4 stays 4.
     */
    public static long coerceAtLeastZero(long j) {
        if (j < 0) {
            return 0L;
        }
        return j;
    }

    /**
     * Returns the smaller argument: (9f, 5f) gives 5f and (3f, 5f) gives 3f.
     */
    public static float coerceAtMost(float minimumValue, float f) {
        return minimumValue > f ? f : minimumValue;
    }

    /**
     * (12.5, 0.0, 10.0) gives 10.0 and (-1.0, 0.0, 10.0) gives 0.0, and equal bounds are allowed.
     */
    public static double coerceInDouble(double minimumValue, double d, double d2) {
        if (d > d2) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d2 + " is less than minimum " + d + ".");
        } else if (minimumValue < d) {
            return d;
        } else {
            if (minimumValue > d2) {
                return d2;
            }
            return minimumValue;
        }
    }

    public static float coerceInFloat(float minimumValue, float f, float f2) {
        if (f > f2) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f2 + " is less than minimum " + f + ".");
        } else if (minimumValue < f) {
            return f;
        } else {
            if (minimumValue > f2) {
                return f2;
            }
            return minimumValue;
        }
    }

    /**
     * (15, 0, 10) gives 10; (5, 5, 5) passes the check because only a strictly larger minimum
     * throws.
     */
    public static int coerceInInt(int minimumValue, int i, int i2) {
        if (i > i2) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i2 + " is less than minimum " + i + ".");
        } else if (minimumValue < i) {
            return i;
        } else {
            if (minimumValue > i2) {
                return i2;
            }
            return minimumValue;
        }
    }

    public static long coerceInLong(long j, long j2, long j3) {
        if (j2 > j3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + j3 + " is less than minimum " + j2 + ".");
        } else if (j < j2) {
            return j2;
        } else {
            if (j > j3) {
                return j3;
            }
            return j;
        }
    }

    /**
     * A null bound leaves that side open: (3, null, 2) reaches the final branch and returns 2, and
     * (3, null, null) returns 3. num must be non-null whenever any bound is non-null, since it is
     * then compared.
     */
    public static Comparable coerceInComparable(Integer num, Integer num2, Integer num3) {
        if (num2 != null && num3 != null) {
            if (num2.compareTo(num3) > 0) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + num3 + " is less than minimum " + num2 + ".");
            } else if (num.compareTo(num2) < 0) {
                return num2;
            } else {
                if (num.compareTo(num3) > 0) {
                    return num3;
                }
                return num;
            }
        } else if (num2 != null && num.compareTo(num2) < 0) {
            return num2;
        } else {
            if (num3 == null || num.compareTo(num3) <= 0) {
                return num;
            }
            return num3;
        }
    }

    /**
     * Passes last, first and the negated step, so first 1, last 10 and step 2 yield the arguments
     * 10, 1 and -2.
     */
    public static ranges.PortRangeValues reversed(ranges.PortRange json) {
        return new ranges.PortRangeValues(json.last, json.first, -json.step);
    }

    public static ranges.PortRangeValues step(ranges.PortRange json, int proto) {
        billing2.ParamChecks.checkParameter(json, "<this>");
        // Zero or a negative step throws; only the step's sign is taken from the range.
        if (proto <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + proto + ".");
        }
        // A descending range keeps its direction with the new step size.
        int signedStep = json.step <= 0 ? -proto : proto;
        // A range step of -1 with proto 3 gives -3, and a range step of 0 also counts as
        // descending.
        return new ranges.PortRangeValues(json.first, json.last, signedStep);
    }

    public static ranges.PortRange until(int i, int i2) {
        // Guards i2 - 1, which would wrap to Integer.MAX_VALUE; otherwise until(0, 5) gives 0 to 4
        // with step 1.
        if (i2 <= Integer.MIN_VALUE) {
            ranges.PortRange empty = ranges.PortRange.EMPTY;
            return ranges.PortRange.EMPTY;
        }
        return new ranges.PortRange(i, i2 - 1, 1);
    }
}
