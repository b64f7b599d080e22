/*
 * Immutable parcelable pair of an int count and a string label. The int returned by
 * writeHeaderPlaceholder is kept until both fields are written and is then passed to writeSizeAt,
 * so any added field must be written between those two calls.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import creators.ParcelCreator;
import parcel.ParcelableBase;

public final class CountLabelParcel extends ParcelableBase {
    public static final Parcelable.Creator<CountLabelParcel> CREATOR = new ParcelCreator(27);
    public final int count;
    public final String label;

    public CountLabelParcel(int i6, String str) {
        this.count = i6;
        this.label = str;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i6) {
        int headerPosition = ContextUtils.writeHeaderPlaceholder(20293, parcel);
        // The count is written as writeCombined with 1 and 4 followed by the raw int, while the
        // label goes through writeString with id 2.
        ContextUtils.writeCombined(parcel, 1, 4);
        parcel.writeInt(this.count);
        ContextUtils.writeString(parcel, 2, this.label);
        ContextUtils.writeSizeAt(headerPosition, parcel);
    }
}
