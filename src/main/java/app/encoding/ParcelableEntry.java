/*
 * Mutable parcelable whose int number and string text are set through public fields after
 * construction. writeToParcel writes the number with writeCombined using 2 and 4 followed by the
 * raw int, then the text as string field 3. Both are written between writeHeaderPlaceholder and
 * writeSizeAt.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import creators.ParcelCreator;
import parcel.ParcelableBase;

public final class ParcelableEntry extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new ParcelCreator(9);
    public int number;
    public String text;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i6) {
        int headerPosition = ContextUtils.writeHeaderPlaceholder(20293, parcel);
        ContextUtils.writeCombined(parcel, 2, 4);
        parcel.writeInt(this.number);
        ContextUtils.writeString(parcel, 3, this.text);
        ContextUtils.writeSizeAt(headerPosition, parcel);
    }
}
