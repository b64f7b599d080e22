/*
 * Parcelable wrapper around a single Status, exposed through StatusHolder.getStatus and rebuilt
 * from parcels by CREATOR.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import api.StatusHolder;
import app.encoding.ContextUtils;
import safeparcel.ParcelableBase;

public final class StatusResult extends ParcelableBase implements StatusHolder {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelableCreator(0);
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header is opened before the status is written as field 1, then closed with the start
        // position it returned, so the field sits inside one framed block.
        int start = ContextUtils.beginHeader(20293, parcel);
        ContextUtils.writeParcelable(parcel, 1, this.status, flags);
        ContextUtils.finishHeader(start, parcel);
    }
}
