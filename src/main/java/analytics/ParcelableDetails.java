/*
 * Holds one user attribute (name, origin, timestamp) and a value kept in at most one of three
 * typed slots, and writes it to a Parcel as numbered fields. It can be built from raw fields, from
 * a name and value whose Java type picks the slot, or from a RawUserAttribute. getValue returns
 * whichever slot is set.
 */
package analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.encoding.ContextUtils;
import app.encoding.ParcelCreator;

import com.bumptech.glide.Preconditions;

import parcel.BaseParcelable;

public final class ParcelableDetails extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableDetails> CREATOR = new ParcelCreator(28);
    public final int type;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    public ParcelableDetails(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // type 1 carries the double value as a float
        if (type == 1) {
            // Type 1 ignores the doubleValue argument; a float 1.5f becomes 1.5, and a null float
            // gives a null double.
            this.doubleValue = floatValue != null ? floatValue.doubleValue() : null;
        } else {
            // Every other type ignores floatValue.
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    public ParcelableDetails(String name, String origin, long timestamp, Object value) {
        Preconditions.checkNotEmpty(name);
        type = 2;
        this.origin = origin;
        this.timestamp = timestamp;
        this.name = name;
        if (value == null) {
            longValue = null;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof Long) {
            longValue = (Long) value;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof String) {
            longValue = null;
            doubleValue = null;
            stringValue = (String) value;
        } else if (value instanceof Double) {
            longValue = null;
            doubleValue = (Double) value;
            stringValue = null;
        } else {
            // Only Long, String and Double are accepted; an Integer such as 5, or a Float, lands
            // here and throws.
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    public ParcelableDetails(RawUserAttribute rawUserAttribute) {
        // The raw attribute's appId is not carried over; its value goes through the same type
        // dispatch.
        this(rawUserAttribute.name, rawUserAttribute.origin, rawUserAttribute.timestamp, rawUserAttribute.value);
    }

    /**
     * Checks the slots in the order long, double, string and returns the first non-null one, or
     * null when all are empty.
     */
    public final Object getValue() {
        Long l = longValue;
        if (l != null) return l;
        Double d = doubleValue;
        if (d != null) return d;
        String s = stringValue;
        if (s != null) return s;
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int l = ContextUtils.beginObjectHeader(20293, parcel);
        ContextUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(type);
        ContextUtils.writeString(parcel, 2, name);
        ContextUtils.writeHeader(parcel, 3, 8);
        parcel.writeLong(timestamp);
        // Id 5 is never written, and a null doubleValue writes no id 8 entry.
        ContextUtils.writeLongObject(parcel, 4, longValue);
        ContextUtils.writeString(parcel, 6, stringValue);
        ContextUtils.writeString(parcel, 7, origin);
        Double d = doubleValue;
        if (d != null) {
            ContextUtils.writeHeader(parcel, 8, 8);
            parcel.writeDouble(d);
        }
        ContextUtils.finishObjectHeader(l, parcel);
    }
}
