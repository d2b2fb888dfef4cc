/*
 * Use case that records an app notification opt-in or opt-out for one category as a tracking
 * event. The choice is sent as "opt_in" or "opt_out" under target_id, and the category is sent
 * under cd3.
 */
package de.bravivan.messenger.app.settings.notification.domain.usecase

import dd0.v0_2
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import app.tracking2.TrackingService

class TrackAppNotificationSettingUseCase(
    private val trackingService: TrackingService
) {
    operator fun invoke(category: String, enabled: Boolean) {
        trackingService.trackEvent(
            TrackingEvent.OPT_IN_NOTIFICATIONS_APP,
            v0_2.j(
                TrackingParameter("target_id", boolToOptInOptOut(enabled)),
                TrackingParameter("cd3", category)
            )
        )
    }

    private fun boolToOptInOptOut(enabled: Boolean): String =
        when (enabled) {
            true -> "opt_in"
            false -> "opt_out"
        }
}
