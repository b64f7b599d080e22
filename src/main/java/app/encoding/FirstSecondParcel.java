/*
 * Immutable parcelable pair of two strings, written as string fields 1 and 2. The int returned by
 * writeHeaderPlaceholder is held until both strings are written and is then passed to writeSizeAt,
 * so any added field must be written between those calls.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import creators.ParcelCreator;
import parcel.ParcelableBase;

public final class FirstSecondParcel extends ParcelableBase {
    public static final Parcelable.Creator<FirstSecondParcel> CREATOR = new ParcelCreator(28);
    public final String first;
    public final String second;

    public FirstSecondParcel(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i6) {
        int headerPosition = ContextUtils.writeHeaderPlaceholder(20293, parcel);
        ContextUtils.writeString(parcel, 1, this.first);
        ContextUtils.writeString(parcel, 2, this.second);
        ContextUtils.writeSizeAt(headerPosition, parcel);
    }
}
