/*
 * Binds to the measurement service through the base service client, which needs three things from
 * here: the intent action to start, the interface descriptor, and the minimum service version.
 * Once a binder arrives, asInterface turns it into a usable interface. It prefers an object
 * already living in this process and otherwise wraps the binder in a proxy that forwards calls.
 */
package analytics;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ClientSettings;
import client.BaseServiceClient;
import client.ConnectionCallbacksHandler;
import client.ConnectionFailedListener;
import client.ConnectionListener;

public final class MeasurementServiceClient extends BaseServiceClient {
    public MeasurementServiceClient(Context context, Looper looper, ConnectionListener connectionListener, ClientSettings clientSettings, int i, ConnectionFailedListener connectionFailedListener, ConnectionCallbacksHandler connectionCallbacksHandler, String str) {
        super(context, looper, connectionListener, clientSettings, i, connectionFailedListener, connectionCallbacksHandler, str);
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder yields null rather than an empty proxy.
        if (iBinder == null) {
            return null;
        }
        // The descriptor here matches getServiceDescriptor, so a same-process object registered
        // under it is found.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // The local object is used only if it implements AppInstanceIdFetcher; anything else,
        // including null, falls back to a MeasurementServiceProxy over the binder.
        return queryLocalInterface instanceof AppInstanceIdFetcher ? (AppInstanceIdFetcher) queryLocalInterface : new MeasurementServiceProxy(iBinder);
    }
}
