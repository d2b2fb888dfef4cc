/*
 * Reports "1" or "0" for whether Wi-Fi is switched on, or an empty map when the service is
 * missing.
 */
package app.device

import android.content.Context
import android.net.wifi.WifiManager

/**
 * Gathers whether Wi-Fi is switched on.
 */
internal class WifiInfoCollector : DetailSource.DetailCollector {
    override val name: String
        get() = "4c6e88"

    override fun collect(context: Context): Map<String, String?> {
        // The manager is taken from the application context, so it is tied to the app rather than
        // to a shorter-lived context.
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            ?: return emptyMap()
        return mapOf("WIFI" to if (wifiManager.isWifiEnabled) "1" else "0")
    }
}
