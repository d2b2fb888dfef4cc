/*
 * Looks up the capabilities of the active network and reports whether such a network exists and
 * which transport it uses.
 */
package app.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Gathers whether the device is online and over which transport.
 */
internal class NetworkInfoCollector : DetailSource.DetailCollector {
    override val name: String
        get() = "2e91d4"

    override fun collect(context: Context): Map<String, String?> {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // The checks run in order and the first match wins; a network with both Wi-Fi and VPN
        // transports reports "WIFI", not "VPN".
        val transport = when {
            // No active network, or no capabilities for it, gives a null transport and "0" for
            // connected.
            capabilities == null -> null
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELL"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETH"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "VPN"
            else -> "OTHER"
        }
        // Connected here only means a network with capabilities exists, not that it reaches the
        // internet.
        return mapOf(
            "NCON" to if (capabilities != null) "1" else "0",
            "NTYP" to transport,
        )
    }
}
