/*
 * Mutable parcelable of two strings that are set through public fields after construction. The
 * strings are written as fields 2 and 3, and the int returned by writeHeaderPlaceholder is passed
 * to writeSizeAt after both are written.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import creators.ParcelCreator;
import parcel.ParcelableBase;

public final class PrimarySecondaryParcel extends ParcelableBase {
    public static final Parcelable.Creator<PrimarySecondaryParcel> CREATOR = new ParcelCreator(11);
    public String primary;
    public String secondary;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i6) {
        int headerPosition = ContextUtils.writeHeaderPlaceholder(20293, parcel);
        ContextUtils.writeString(parcel, 2, this.primary);
        ContextUtils.writeString(parcel, 3, this.secondary);
        ContextUtils.writeSizeAt(headerPosition, parcel);
    }
}
