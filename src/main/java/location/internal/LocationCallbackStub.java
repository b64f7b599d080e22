/*
 * Abstract binder stub that answers transaction code 1 by reading a Status and then a Location
 * from the parcel. It hands both, with the callback's target, to Comparisons.deliverLocation.
 */
package location.internal;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.encoding.Comparisons;
import binder.BaseStub;
import location.model.CurrentLocationCallback;

public abstract class LocationCallbackStub extends BaseStub {
    public LocationCallbackStub(String descriptor, int version) {
        super(descriptor, version);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
        Location loc = (Location) ParcelUtils.readParcelable(data, Location.CREATOR);
        // Subclasses must also implement CurrentLocationCallback, or this cast throws
        // ClassCastException.
        CurrentLocationCallback callback = (CurrentLocationCallback) this;
        Comparisons.deliverLocation(status, loc, callback.target);
        return true;
    }
}
