/*
 * Receiving side of FusedLocationProviderCallback: onTransact turns an incoming transaction code
 * into a call on the subclass's onResult or onFlush.
 */
package location.internal;

import android.os.Parcel;

import binder.BaseStub;

public abstract class FusedLocationProviderCallbackStub extends BaseStub implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 2);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            onResult((StatusResult) ParcelUtils.readParcelable(data, StatusResult.CREATOR));
        } else {
            if (code != 2) {
                // Any code other than 1 or 2 returns false so the transaction counts as unhandled.
                return false;
            }
            onFlush();
        }
        return true;
    }
}
