/*
 * A parcelable pairing an int with a string array. It writes them as safe-parcel fields 1 and 2
 * between a begin call and a finish call, and its CREATOR is a CreatorAdapter built with 16.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import location.internal.CreatorAdapter;

public final class StringArrayParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringArrayParcelable> CREATOR = new CreatorAdapter(16);
    public final int stride;
    public final String[] values;

    public StringArrayParcelable(String[] strArr, int stride) {
        this.stride = stride;
        // Keeps the caller's array itself, so later changes to that array show up in what
        // writeToParcel writes.
        this.values = strArr;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        int nullWriter = ContextUtils.beginObjectHeader(20293, out);
        // Field 1 takes an explicit 4-byte header for the int, while the array goes through
        // writeStringArray as field 2.
        ContextUtils.writeHeader(out, 1, 4);
        out.writeInt(this.stride);
        ContextUtils.writeStringArray(out, 2, this.values);
        ContextUtils.finishObjectHeader(nullWriter, out);
    }
}
