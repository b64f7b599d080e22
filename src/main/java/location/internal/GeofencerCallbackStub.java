/*
 * Receives geofencing outcomes over a binder and passes a Status to the ResultHolder given at
 * construction. onTransact reads the status code from each accepted transaction, and onStatusCode
 * normalises that code before delivery.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.core2.ComponentHolder;
import binder.BaseStub;
import network.receiver.ResultHolder;

public final class GeofencerCallbackStub extends BaseStub {
    public final ResultHolder callback;

    public GeofencerCallbackStub(ComponentHolder componentHolder) {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks", 2);
        this.callback = componentHolder;
    }

    @Override
    public final boolean onTransact(int what, Parcel data, Parcel reply) {
        int statusCode;
        // Codes 1 and 2 read an int and then a string array, and code 3 reads an int and then a
        // PendingIntent. The second value is read but not passed on. Any other code returns false
        // without delivering anything.
        if (what != 1) {
            if (what != 2) {
                if (what != 3) {
                    return false;
                }
                statusCode = data.readInt();
                ParcelUtils.readParcelable(data, PendingIntent.CREATOR);
            } else {
                statusCode = data.readInt();
                data.createStringArray();
            }
        } else {
            statusCode = data.readInt();
            data.createStringArray();
        }
        onStatusCode(statusCode);
        return true;
    }

    public final void onStatusCode(int statusCode) {
        // Only success and codes 1000-1005 pass through; anything else becomes 13.
        if (statusCode != 0 && (statusCode < 1000 || statusCode >= 1006)) {
            statusCode = 13;
        }
        Status status = new Status(statusCode, null, null, null);
        this.callback.setResult(status);
    }
}
