package melvarel.sdk

import android.app.Activity
import android.app.Application

/**
 * Stand-in for the Melvarel marketing push SDK, which no registry serves: it keeps its set-up
 * (notification icon and colour, the activity a tap opens) and the device id pushes are addressed
 * to. It receives no pushes.
 */
object Melvarel {
    var configuration: Configuration? = null
        private set

    var deviceId: String? = null
        private set

    fun initialize(application: Application, configuration: Configuration) {
        this.configuration = configuration
        deviceId = null
    }

    fun setDeviceId(id: String) {
        checkNotNull(configuration) { "Melvarel is not initialized" }
        deviceId = id
    }

    data class Configuration(val notificationIcon: Int, val notificationColor: Int, val launchActivity: Class<out Activity>)
}
