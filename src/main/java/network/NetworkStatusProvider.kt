/*
 * Queries the system anew on every read of isOnline, so each value reflects the moment it is read.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the device has a network with internet access now. */
class NetworkStatusProvider(private val context: Context) {
    val isOnline: Boolean
        get() {
            // Without a connectivity service, the answer is false.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            // No active network, or no capabilities for it, also gives false.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            // INTERNET means the network is meant to reach the internet; it does not mean that
            // access was confirmed.
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
}
