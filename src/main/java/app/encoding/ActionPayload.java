/*
 * Immutable value object with five strings and two nested ShapeParcelable actions that writes
 * itself to an Android Parcel. Each value goes out as a field with a numeric id, and all fields
 * sit between a header placeholder and a final size patch. Reading back goes through the static
 * CREATOR built from ParcelCreators.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import location.internal.ParcelCreators;
import parcel.ParcelableBase;

public final class ActionPayload extends ParcelableBase {
    public final String title;
    public final String subtitle;
    public final ShapeParcelable secondaryAction;
    public final String target;
    public final String description;
    public final String source;
    public final ShapeParcelable primaryAction;
    public static final Parcelable.Creator<ActionPayload> CREATOR;

    static {
        CREATOR = new ParcelCreators(21);
    }

    /**
     * The argument order matches field ids 1 to 7 in writeToParcel, not the order in which the
     * fields are declared.
     */
    public ActionPayload(String title, String subtitle, String description, String target, String source, ShapeParcelable primaryAction, ShapeParcelable secondaryAction) {
        super();
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.target = target;
        this.source = source;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Reserves a header slot and returns its position. writeSizeAt needs that position at the
        // end to fill in the written length, so every field write must come between the two calls.
        int header = ContextUtils.writeHeaderPlaceholder(20293, parcel);
        ContextUtils.writeString(parcel, 1, this.title);
        ContextUtils.writeString(parcel, 2, this.subtitle);
        ContextUtils.writeString(parcel, 3, this.description);
        ContextUtils.writeString(parcel, 4, this.target);
        ContextUtils.writeString(parcel, 5, this.source);
        // The nested shapes are written with the caller's flags under ids 6 and 7.
        ContextUtils.writeParcelable(parcel, 6, this.primaryAction, flags);
        ContextUtils.writeParcelable(parcel, 7, this.secondaryAction, flags);
        ContextUtils.writeSizeAt(header, parcel);
    }
}
