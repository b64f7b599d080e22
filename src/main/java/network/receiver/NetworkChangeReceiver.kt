/*
 * Works as a broadcast receiver in one of two modes chosen by its constructor. With a
 * ProviderListener, it waits for a broadcast whose data names the Google Play services package,
 * notifies the listener and unregisters itself. With a callback, it checks the active network on
 * each broadcast and calls callback when it lacks Wi-Fi, cellular and Ethernet transport.
 * Otherwise it calls connectedCallback.
 */
package network.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import provider.ProviderListener

class NetworkChangeReceiver : BroadcastReceiver {
    var callback: (() -> Unit)? = null
    var connectedCallback: (() -> Unit)? = null
    var listener: ProviderListener? = null
    var context: Context? = null

    constructor(callback: () -> Unit) {
        this.callback = callback
    }

    constructor(listener: ProviderListener) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        this.run {
            this.listener?.run {
                val action = intent.data
                if ("com.google.android.gms" == action?.schemeSpecificPart) {
                    listener?.onProviderReady()
                    // Unregistering only happens if the context property was assigned. Clearing it
                    // means a later matching broadcast does not unregister again.
                    synchronized(this@NetworkChangeReceiver) {
                        this@NetworkChangeReceiver.context?.unregisterReceiver(this@NetworkChangeReceiver)
                        this@NetworkChangeReceiver.context = null
                    }
                }
            } ?: run {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

                // 有効なネットワークがない場合
                if (networkCapabilities?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } != true) callback?.invoke()
                // 有効なネットワークに接続されている場合
                else connectedCallback?.invoke()
            }
        }
    }
}
