/*
 * Reports whether the device is connected, based on the active network's state.
 */
package app.network

import android.net.ConnectivityManager

class NetworkConnectivityChecker(
    private val connectivityManager: ConnectivityManager
) {

    fun isConnected(): Boolean {
        // With no active network, the null info falls back to false.
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }
}
