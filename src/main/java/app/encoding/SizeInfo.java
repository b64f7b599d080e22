/*
 * A parcelable record of four ints and a long. Each value is written as its own numbered
 * safe-parcel field, 2 through 6, between a begin call and a finish call. Its CREATOR is a
 * CreatorAdapter built with 14.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import location.internal.CreatorAdapter;

public final class SizeInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SizeInfo> CREATOR = new CreatorAdapter(14);
    /**
     * The only field that can change after construction.
     */
    public int flags;
    public final int partId;
    public final int size;
    public final long timestamp;
    public final int stride;

    /**
     * The constructor takes stride before timestamp, but writeToParcel writes timestamp as field 5
     * and stride as field 6. Keep the two orders apart when changing either one.
     */
    public SizeInfo(int i, int partId, int size, int stride, long timestamp) {
        this.flags = i;
        this.partId = partId;
        this.size = size;
        this.timestamp = timestamp;
        this.stride = stride;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // The value returned here must go to finishObjectHeader after the last field. Each
        // writeHeader call gives the field number and a byte length of 4 for an int or 8 for the
        // long.
        int nullWriter = ContextUtils.beginObjectHeader(20293, out);
        int i2 = this.flags;
        ContextUtils.writeHeader(out, 2, 4);
        out.writeInt(i2);
        ContextUtils.writeHeader(out, 3, 4);
        out.writeInt(this.partId);
        ContextUtils.writeHeader(out, 4, 4);
        out.writeInt(this.size);
        ContextUtils.writeHeader(out, 5, 8);
        out.writeLong(this.timestamp);
        ContextUtils.writeHeader(out, 6, 4);
        out.writeInt(this.stride);
        ContextUtils.finishObjectHeader(nullWriter, out);
    }
}
