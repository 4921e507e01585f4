package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.re.NetworkStatusCallback
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Watches the device's default network. Also named network.ConnectivityMonitor and
 * app.re.ConnectivityMonitor; those names point here.
 */
class ConnectivityMonitor(context: Context) {

    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** True when the active network offers internet access. */
    fun isCurrentlyOnline(): Boolean {
        val caps = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Emits the current state, then every change, until the collector leaves. */
    fun observe(): Flow<Boolean> = callbackFlow {
        val callback = NetworkStatusCallback(this)
        trySend(isCurrentlyOnline())
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose {
            // Unregistering a callback twice throws; teardown never does.
            try { connectivityManager.unregisterNetworkCallback(callback) } catch (e: Throwable) { }
        }
    }
}
