/*
 * Immutable parcelable holding four ints and one long. writeToParcel writes a header placeholder,
 * then each field after its id and byte size, and finally patches in the size. CREATOR, a
 * ParcelCreator built with 2, is the Parcelable.Creator used to rebuild instances from a Parcel.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntQuadLongParcel extends safeparcel.SafeParcelBase {
    public static final Parcelable.Creator<IntQuadLongParcel> CREATOR = new ParcelCreator(2);

    public final int width;

    public final int height;

    public final int depth;

    public final int stride;

    public final long timestamp;

    public IntQuadLongParcel(int width, int height, int depth, int stride, long timestamp) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.stride = stride;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The value returned here is handed to writeSizeAt at the end, so these two calls must
        // bracket every field write.
        int headerSize = ContextUtils.writeHeaderPlaceholder(20293, parcel);
        // Each field is preceded by its id and byte length: ids 1 to 4 are ints of 4 bytes, and id
        // 5 is the 8-byte long.
        ContextUtils.writeCombined(parcel, 1, 4);
        parcel.writeInt(this.width);
        ContextUtils.writeCombined(parcel, 2, 4);
        parcel.writeInt(this.height);
        ContextUtils.writeCombined(parcel, 3, 4);
        parcel.writeInt(this.depth);
        ContextUtils.writeCombined(parcel, 4, 4);
        parcel.writeInt(this.stride);
        ContextUtils.writeCombined(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ContextUtils.writeSizeAt(headerSize, parcel);
    }
}
