/*
 * Starts and stops the location provider along with its own lifecycle. On collect, it reports the
 * latest location with latitude and longitude at two decimals and accuracy in whole metres.
 */
package app.device.background

import android.content.Context
import app.device.DetailSource

/**
 * Gathers the latest known location, rounded to about a kilometre.
 */
internal class LocationCollector(
    private val locationProvider: LocationProvider,
) : DetailSource.LifecycleCollector {
    override val name: String
        get() = "f6b803"

    override fun start(context: Context) {
        locationProvider.start()
    }

    override fun stop() {
        locationProvider.stop()
    }

    override fun collect(context: Context): Map<String, String?> {
        val location = locationProvider.lastLocation ?: return emptyMap()
        // Locale.US keeps a dot as the decimal separator, so 52.5163 becomes "52.52"; accuracy is
        // truncated, so 12.9 m gives "12".
        return mapOf(
            "LLAT" to "%.2f".format(java.util.Locale.US, location.latitude),
            "LLON" to "%.2f".format(java.util.Locale.US, location.longitude),
            "LACC" to location.accuracy.toInt().toString(),
        )
    }
}
