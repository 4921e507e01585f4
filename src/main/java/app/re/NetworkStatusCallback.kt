package app.re

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

/** Sends true when the default network becomes available and false when it is lost. */
class NetworkStatusCallback(private val scope: ProducerScope<Boolean>) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) { scope.trySend(true) }
    override fun onLost(network: Network) { scope.trySend(false) }
}
