/*
 * When the app comes to the foreground, checks whether the system allows this app's notifications
 * and tracks OPT_IN_NOTIFICATIONS_GLOBAL with target_id opt_in or opt_out.
 */
package de.bravivan.rtm.notifications.tracking.domain.usecase

import androidx.core.app.NotificationManagerCompat
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import app.tracking2.TrackingService
import lifecycle.ApplicationLifecycleListener

class TrackSystemNotificationSettingUseCase(
    private val trackingService: TrackingService,
    private val notificationManager: NotificationManagerCompat
) : ApplicationLifecycleListener {

    private fun getOptInOrOptOut(): String =
        when (notificationManager.areNotificationsEnabled()) {
            true -> "opt_in"
            false -> "opt_out"
        }

    override fun onApplicationToForeground() {
        val optInOrOptOut = getOptInOrOptOut()

        // Reading the setting on every foreground picks up changes the user made in system
        // settings while the app was in the background.
        trackingService.track(TrackingEvent.OPT_IN_NOTIFICATIONS_GLOBAL, setOf(TrackingParameter("target_id", optInOrOptOut)))
    }
}
