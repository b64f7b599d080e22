/*
 * Immutable pair of Integer bounds, ordered so that lower never exceeds upper, with the hash code
 * and string cached on first use.
 */
package nf;

import java.io.Serializable;
import java.util.Comparator;

public final class Range implements Serializable {
    public final Object lower;
    public final Object upper;
    public final Comparator comparator = NaturalComparator.INSTANCE;
    public transient String cachedString;
    public transient int cachedHash;

    public Range(Integer lower, Integer upper) {
        // A result below 1 means lower <= upper, and the bounds are kept as given. Range(5, 2)
        // compares positive and is stored swapped as [2..5]. Null bounds throw from compareTo.
        if (this.comparator.compare(lower, upper) < 1) {
            this.lower = lower;
            this.upper = upper;
        } else {
            this.lower = upper;
            this.upper = lower;
        }
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object == null || object.getClass() != Range.class) {
            return false;
        }
        return this.lower.equals(((Range) object).lower) && this.upper.equals(
                ((Range) object).upper);
    }

    @Override
    public int hashCode() {
        // Zero marks a hash not yet computed, and a hash that is itself zero is simply recomputed
        // on each call. Both caches are transient, so deserialized copies compute them again.
        if (this.cachedHash == 0) {
            int result = 17;
            result = 37 * result + Range.class.hashCode();
            result = 37 * result + this.lower.hashCode();
            result = 37 * result + this.upper.hashCode();
            this.cachedHash = result;
        }
        return this.cachedHash;
    }

    @Override
    public String toString() {
        if (this.cachedString == null) {
            this.cachedString = "[" + this.lower + ".." + this.upper + "]";
        }
        return this.cachedString;
    }
}
