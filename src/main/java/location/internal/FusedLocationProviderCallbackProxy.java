/*
 * Sends FusedLocationProviderCallback calls across a binder. Each method takes a fresh parcel from
 * the base proxy, writes any argument into it, and sends it under the code that the matching stub
 * dispatches on.
 */
package location.internal;

import android.os.IBinder;
import android.os.Parcel;

import binder.BaseProxy;

public final class FusedLocationProviderCallbackProxy extends BaseProxy implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 3);
    }

    // The codes are the ones FusedLocationProviderCallbackStub reads: 1 carries the result, 2 is a flush.
    @Override
    public final void onResult(StatusResult status) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, status);
        send(1, parcel);
    }

    @Override
    public final void onFlush() {
        // A flush has no payload, so the parcel goes out empty.
        send(2, obtainParcel());
    }
}
