/*
 * Client for the location manager service, built on GmsClientBase. It names the service, its start
 * action and its required features, requires sign-in, and turns the service binder into a
 * LocationManagerServiceProxy. Three maps hold callbacks still registered with the service. On
 * disconnect, each map is walked under its own lock, a removal is sent for every entry, and the
 * map is emptied before the base disconnect runs. setMockMode uses the callback form of the
 * mock-mode call only when the connected service lists the matching feature.
 */
package location.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Collection;
import java.util.HashMap;

import client.ClientSettings;
import client.ConnectionInfo;
import client.GmsClientBase;
import feature.ApiFeature;
import location.model.LocationFeatures;
import network.receiver.ConnectionCallbacks;
import network.receiver.ConnectionFailedListener;
import util.Checks;

public final class LocationClient extends GmsClientBase {
    public final String clientName;
    /**
     * Values are binders, sent back to the service inside a LocationUpdate on disconnect.
     */
    public final HashMap pendingLocationCallbacks = new HashMap();
    /**
     * Values are LocationCallbackWrapper objects; keys are never read in this class.
     */
    public final HashMap pendingLocationListeners = new HashMap();
    /**
     * Values are binders, released through a ListenerUpdate on disconnect.
     */
    public final HashMap pendingGeofenceCallbacks = new HashMap();
    /**
     * disconnect reads this to decide whether to call setMockMode, and setMockMode always resets
     * it to false.
     */
    public boolean mockModeEnabled = false;

    public LocationClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 23, settings, callbacks, failedListener);
        this.clientName = "locationServices";
    }

    @Override
    public final void disconnect() {
        // Locking on the client stops two concurrent disconnect calls from releasing the same
        // callbacks twice.
        synchronized (this) {
            if (isConnected()) {
                // Release everything still registered with the service before disconnecting.
                try {
                    synchronized (this.pendingLocationCallbacks) {
                        for (Object pending : this.pendingLocationCallbacks.values()) {
                            Checks.checkNotNull(pending);
                            LocationManagerServiceProxy service = (LocationManagerServiceProxy) getService();
                            // Entries from this map go in the third slot of the update. Listener
                            // wrappers below use the fourth slot, with the same first argument and
                            // transaction code 59.
                            LocationUpdate update = new LocationUpdate(2, null, (IBinder) pending, null, null, null, null);
                            Parcel parcel = service.obtainParcel();
                            ParcelUtils.writeParcelable(parcel, update);
                            service.send(59, parcel);
                        }
                        // The clear runs only after every send succeeds, because an exception
                        // jumps straight to the catch and skips it, leaving the remaining entries
                        // in the map.
                        this.pendingLocationCallbacks.clear();
                    }
                    synchronized (this.pendingLocationListeners) {
                        for (LocationCallbackWrapper locationCallbackWrapper : (Collection<LocationCallbackWrapper>) this.pendingLocationListeners.values()) {
                            LocationManagerServiceProxy service = (LocationManagerServiceProxy) getService();
                            LocationUpdate update = new LocationUpdate(2, null, null, locationCallbackWrapper, null, null, null);
                            Parcel parcel = service.obtainParcel();
                            ParcelUtils.writeParcelable(parcel, update);
                            service.send(59, parcel);
                        }
                        this.pendingLocationListeners.clear();
                    }
                    synchronized (this.pendingGeofenceCallbacks) {
                        for (Object pending : this.pendingGeofenceCallbacks.values()) {
                            Checks.checkNotNull(pending);
                            LocationManagerServiceProxy service = (LocationManagerServiceProxy) getService();
                            // Geofence callbacks are released with a ListenerUpdate and code 75
                            // rather than the LocationUpdate path.
                            ListenerUpdate update = new ListenerUpdate(2, null, (IBinder) pending, null);
                            Parcel parcel = service.obtainParcel();
                            ParcelUtils.writeParcelable(parcel, update);
                            service.send(75, parcel);
                        }
                        this.pendingGeofenceCallbacks.clear();
                    }
                    if (this.mockModeEnabled) {
                        setMockMode(new NoOpStatusCallback());
                    }
                } catch (Exception ignored) {
                }
            }
            // This runs whether or not releasing succeeded, because any exception above is
            // swallowed. When the client is not connected, nothing is released and only the base
            // disconnect runs.
            super.disconnect();
        }
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder from the same process may already expose a proxy object, which is reused
        // instead of being wrapped again.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        if (queryLocalInterface instanceof LocationManagerServiceProxy) {
            return (LocationManagerServiceProxy) queryLocalInterface;
        }
        return new LocationManagerServiceProxy(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 3);
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return LocationFeatures.ALL;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        Bundle bundle = new Bundle();
        // The service receives the fixed name "locationServices" set in the constructor.
        bundle.putString("client_name", this.clientName);
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public final boolean requiresSignIn() {
        return true;
    }

    /**
     * Sends the mock-mode call with an int of 0. If there is no connection info, or no
     * set_mock_mode_with_callback feature at version 1 or higher, it sends code 12 with just that
     * int. Otherwise it sends code 84 with the int and the callback binder. Either way,
     * mockModeEnabled ends false.
     */
    public final void setMockMode(NoOpStatusCallback callback) throws RemoteException {
        ApiFeature[] features;
        ApiFeature mockModeFeature;
        ConnectionInfo info = this.connectionInfo;
        if (info == null) {
            features = null;
        } else {
            features = info.features;
        }
        // Use the callback variant when the connected service advertises it.
        if (features != null) {
            int length = features.length;
            int i = 0;
            // Linear search that stops at the first feature with that name. If none matches,
            // mockModeFeature stays null and the fallback below runs.
            while (true) {
                if (i >= length) {
                    mockModeFeature = null;
                    break;
                }
                ApiFeature candidate = features[i];
                if ("set_mock_mode_with_callback".equals(candidate.name)) {
                    mockModeFeature = candidate;
                    break;
                }
                i++;
            }
            if (mockModeFeature != null && mockModeFeature.getVersion() >= 1) {
                LocationManagerServiceProxy service = (LocationManagerServiceProxy) getService();
                Parcel parcel = service.obtainParcel();
                int marker = ParcelUtils.MARKER;
                parcel.writeInt(0);
                parcel.writeStrongBinder(callback);
                service.send(84, parcel);
                this.mockModeEnabled = false;
                return;
            }
        }
        LocationManagerServiceProxy service = (LocationManagerServiceProxy) getService();
        Parcel parcel = service.obtainParcel();
        int marker = ParcelUtils.MARKER;
        parcel.writeInt(0);
        service.send(12, parcel);
        this.mockModeEnabled = false;
    }
}
