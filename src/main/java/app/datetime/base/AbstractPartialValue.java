/*
 * Base for a partial date-time made of indexed fields, each with a type resolved through the
 * chronology and an int value. Comparison, equality and hashing all walk the fields by index from
 * 0 to size() - 1, so two partials only match when their fields appear in the same order.
 */
package app.datetime.base;

import org.joda.time.DateTimeFieldType;

import chrono.Chronology;
import chrono.DateTimeField;

public abstract class AbstractPartialValue implements Comparable {
    public abstract Chronology chronology();

    /**
     * Requires the same size and the same field type at every index, else throws
     * ClassCastException. Values are then compared in index order and the first difference
     * decides, e.g. [2024, 3] against [2024, 5] returns -1 at index 1.
     */
    public int comparePartial(AbstractPartialValue abstractPartialValue) {
        if (this == abstractPartialValue) {
            return 0;
        }
        if (size() != abstractPartialValue.size()) {
            throw new ClassCastException("ReadablePartial objects must have matching field types");
        }
        int i = 0;
        for (int i10 = 0; i10 < size(); i10++) {
            if (getFieldType(i10) != abstractPartialValue.getFieldType(i10)) {
                throw new ClassCastException("ReadablePartial objects must have matching field types");
            }
        }
        while (true) {
            if (i < size()) {
                if (getValue(i) > abstractPartialValue.getValue(i)) {
                    return 1;
                }
                if (getValue(i) < abstractPartialValue.getValue(i)) {
                    return -1;
                }
                i++;
            } else {
                return 0;
            }
        }
    }

    @Override
    public int compareTo(Object obj) {
        return comparePartial((AbstractPartialValue) obj);
    }

    public abstract DateTimeField getFieldAt(int i, Chronology chronology);

    /**
     * Resolves the type through this partial's own chronology on every call.
     */
    public final DateTimeFieldType getFieldType(int i) {
        return getFieldAt(i, chronology()).getType();
    }

    public abstract int getValue(int i);

    public abstract int indexOf(DateTimeFieldType dateTimeFieldType);

    public abstract boolean isSupported(DateTimeFieldType dateTimeFieldType);

    public abstract int size();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractPartialValue)) {
            return false;
        }
        AbstractPartialValue abstractPartialValue = (AbstractPartialValue) obj;
        if (size() != abstractPartialValue.size()) {
            return false;
        }
        // Unlike comparison, mismatched sizes or field types give false here rather than an
        // exception.
        for (int i = 0; i < size(); i++) {
            if (getValue(i) != abstractPartialValue.getValue(i) || getFieldType(i) != abstractPartialValue.getFieldType(i)) {
                return false;
            }
        }
        Chronology chronologyChronology = chronology();
        Chronology chronologyChronology2 = abstractPartialValue.chronology();
        if (chronologyChronology != chronologyChronology2) {
            return chronologyChronology != null && chronologyChronology2 != null && chronologyChronology.equals(chronologyChronology2);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int iSize = size();
        int i = 157;
        for (int i1 = 0; i1 < iSize; i1++) {
            // Starts from 157 and mixes in each field; for a single field with value 1 the step
            // gives typeHash + (1 + 157 * 23) * 23 = typeHash + 83076.
            i = getFieldType(i1).hashCode() + ((getValue(i1) + (i * 23)) * 23);
        }
        return chronology().hashCode() + i;
    }
}
