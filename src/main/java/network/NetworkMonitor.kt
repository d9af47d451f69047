package network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Tells whether the device is online: the active network must offer internet access.
 */
class NetworkMonitor(private val connectivityManager: ConnectivityManager) {
    fun isConnected(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
