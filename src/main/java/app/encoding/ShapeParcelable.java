/*
 * Immutable parcelable record with six ints (type, width, height, left, top, right), an enabled
 * flag and a label. writeToParcel emits each int as a field with an id and a length of 4, the flag
 * as an int, and the label as a string field. All fields sit between a header placeholder and a
 * final size patch. Reading back goes through CREATOR.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import location.internal.ParcelCreators;
import parcel.ParcelableBase;

public final class ShapeParcelable extends ParcelableBase {
    public final int type;
    public final boolean enabled;
    public final String label;
    public final int left;
    public final int top;
    public final int right;
    public final int height;
    public final int width;
    public static final Parcelable.Creator<ShapeParcelable> CREATOR;

    static {
        CREATOR = new ParcelCreators(20);
    }

    /**
     * The argument order matches field ids 1 to 8 in writeToParcel, not the order in which the
     * fields are declared.
     */
    public ShapeParcelable(int type, int width, int height, int left, int top, int right, boolean enabled, String label) {
        super();
        this.type = type;
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
        this.right = right;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ContextUtils.writeHeaderPlaceholder(20293, parcel);
        int enabledValue = 1;
        // Each writeCombined writes a field id and a length of 4 ahead of the writeInt that
        // follows it, so each pair must stay together and in this order.
        ContextUtils.writeCombined(parcel, 1, 4);
        parcel.writeInt(this.type);
        ContextUtils.writeCombined(parcel, 2, 4);
        parcel.writeInt(this.width);
        ContextUtils.writeCombined(parcel, 3, 4);
        parcel.writeInt(this.height);
        ContextUtils.writeCombined(parcel, 4, 4);
        parcel.writeInt(this.left);
        ContextUtils.writeCombined(parcel, 5, 4);
        parcel.writeInt(this.top);
        ContextUtils.writeCombined(parcel, 6, 4);
        parcel.writeInt(this.right);
        ContextUtils.writeCombined(parcel, 7, 4);
        // enabled is written under id 7 as 1 when true and 0 when false.
        if(!this.enabled) {
            enabledValue = 0;
        }

        parcel.writeInt(enabledValue);
        ContextUtils.writeString(parcel, 8, this.label);
        // Fills in the size at the position reserved by header, so it must come after the last
        // field.
        ContextUtils.writeSizeAt(header, parcel);
    }
}
