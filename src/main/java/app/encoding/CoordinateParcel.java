/*
 * Parcelable pair of latitude and longitude doubles, written as fields 2 and 3 between a header
 * placeholder and its size.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import location.internal.ParcelCreator;
import parcel.SafeParcel;

public final class CoordinateParcel extends SafeParcel {

    public static final Parcelable.Creator<CoordinateParcel> CREATOR = new ParcelCreator(7);

    public double latitude;
    public double longitude;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int y = ContextUtils.writeHeaderPlaceholder(20293, parcel);
        ContextUtils.writeCombined(parcel, 2, 8);
        parcel.writeDouble(latitude);
        ContextUtils.writeCombined(parcel, 3, 8);
        parcel.writeDouble(longitude);
        // Must come after the last field write, since it fills in the size at the header position
        // y saved before the fields.
        ContextUtils.writeSizeAt(y, parcel);
    }
}
