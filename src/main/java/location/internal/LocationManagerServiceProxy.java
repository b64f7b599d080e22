/*
 * Binder proxy for the location manager service; it only forwards its binder, descriptor and
 * version to BaseProxy.
 */
package location.internal;

import android.os.IBinder;

import binder.BaseProxy;

public final class LocationManagerServiceProxy extends BaseProxy {
    public LocationManagerServiceProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
