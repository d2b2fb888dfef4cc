/*
 * Fills the latest location on start with the newest last-known fix among the enabled providers,
 * then replaces it with each passive update. The value is volatile because the listener writes it
 * on the main handler's thread while collectors read it from other threads.
 */
package app.device.background

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler

/**
 * Keeps the latest location the device knows. Between start and stop it listens for passive
 * updates (those other apps request) on the main handler's thread. Needs the location permission;
 * without it the calls throw a SecurityException.
 */
internal class LocationProvider(
    private val mainHandler: Handler,
    private val locationManager: LocationManager,
) {
    @Volatile
    var lastLocation: Location? = null
        private set

    /**
     * A single listener instance is kept so that stop removes exactly what start registered.
     */
    private val listener = LocationListener { location -> lastLocation = location }

    fun start() {
        // Fixes are compared by their time field. With no enabled provider, or no fix from any of
        // them, the value becomes null and any earlier location is dropped.
        lastLocation = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
        // A minimum interval of 60 seconds and a minimum distance of 0 metres, so updates are
        // limited by time only.
        locationManager.requestLocationUpdates(
            LocationManager.PASSIVE_PROVIDER,
            MIN_UPDATE_INTERVAL_MILLIS,
            0f,
            listener,
            mainHandler.looper,
        )
    }

    fun stop() {
        locationManager.removeUpdates(listener)
    }

    private companion object {
        const val MIN_UPDATE_INTERVAL_MILLIS = 60_000L
    }
}
