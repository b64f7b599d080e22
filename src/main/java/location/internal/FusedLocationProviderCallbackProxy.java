package location.internal;

import android.os.IBinder;

import binder.BaseProxy;

/**
 * Client-side proxy that sends calls to a remote IFusedLocationProviderCallback under its
 * descriptor.
 */
public final class FusedLocationProviderCallbackProxy extends BaseProxy implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 3);
    }
}
