/*
 * Abstract factory whose one method, createClient, builds a Client from an Android Context, a
 * Looper, client settings and three connection callbacks.
 */
package app.encoding;

import android.content.Context;
import android.os.Looper;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;
import connection.ConnectionListener;
import client.Client;
import client.ClientSettings;

public abstract class ClientFactory
{
    public abstract Client createClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, ConnectionListener connectionListener);
}
