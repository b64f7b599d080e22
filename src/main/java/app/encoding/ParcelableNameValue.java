/*
 * Parcelable holder of a name, a value and a count, written as a field-numbered object; CREATOR
 * reads it back.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.AbstractSafeParcelable;

public final class ParcelableNameValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableNameValue> CREATOR = new creators.ParcelCreator(12);
    public String name;
    public String value;
    public int count;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header opened here must be closed by finishObjectHeader after all fields are
        // written, so new fields go between these calls.
        int beginObjectHeader = ContextUtils.beginObjectHeader(20293, parcel);
        ContextUtils.writeString(parcel, 2, this.name);
        ContextUtils.writeString(parcel, 3, this.value);
        // Field 4 gets a header with size 4 before the raw int, matching the four bytes an int
        // occupies.
        ContextUtils.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.count);
        ContextUtils.finishObjectHeader(beginObjectHeader, parcel);
    }
}
