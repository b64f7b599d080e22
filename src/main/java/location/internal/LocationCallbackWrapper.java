/*
 * Location callback stub that keeps the CallbackHolder it was built with and registers under the
 * ILocationCallback descriptor.
 */
package location.internal;

import location.model.LocationCallbackBase;
import network.receiver.CallbackHolder;

public final class LocationCallbackWrapper extends LocationCallbackBase {
    public final CallbackHolder callback;

    public LocationCallbackWrapper(CallbackHolder callback) {
        super("com.google.android.gms.location.ILocationCallback", 2);
        this.callback = callback;
    }
}
