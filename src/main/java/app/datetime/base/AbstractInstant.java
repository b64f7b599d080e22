/*
 * Base for a point in time held as a millisecond count plus a chronology. Ordering looks only at
 * the millisecond count. Equality and hashing also require the chronology to match, so two
 * instants at the same millisecond in different chronologies compare as 0 yet are not equal.
 */
package app.datetime.base;

import app.joda.format.ToStringHelper;

import chrono.Chronology;

public abstract class AbstractInstant implements Comparable {
    public abstract Chronology chronology();

    public abstract long millis();

    /**
     * The cast throws ClassCastException for any argument that is not an instant, and the result
     * is always exactly -1, 0 or 1.
     */
    @Override
    public final int compareTo(Object obj) {
        AbstractInstant abstractInstant = (AbstractInstant) obj;
        int i = 0;
        if (this == abstractInstant) {
            return 0;
        }
        long jMillis = abstractInstant.millis();
        long j = millis();
        if (j != jMillis) {
            if (j < jMillis) {
                i = -1;
            } else {
                i = 1;
            }
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractInstant)) {
            return false;
        }
        AbstractInstant abstractInstant = (AbstractInstant) obj;
        if (millis() == abstractInstant.millis()) {
            Chronology chronologyChronology = chronology();
            Chronology chronologyChronology2 = abstractInstant.chronology();
            if (chronologyChronology == chronologyChronology2 || (chronologyChronology != null && chronologyChronology2 != null && chronologyChronology.equals(chronologyChronology2))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit count into 32 bits by XOR-ing its high and low words; for 4294967297,
        // where both words are 1, the fold gives 0.
        int jMillis = (int) (millis() ^ (millis() >>> 32));
        return chronology().hashCode() + jMillis;
    }

    @Override
    public String toString() {
        return ToStringHelper.FORMATTER.print(this);
    }
}
