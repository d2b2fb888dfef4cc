/*
 * Records a user's notification opt-in or opt-out for one category as a single tracking event. The
 * boolean is turned into a parameter string and sent with the category name.
 */
package de.bravivan.settings.notification.domain.usecase

import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import app.tracking2.TrackingService

class TrackAppNotificationSettingUseCase (private val trackingService: TrackingService) {

    private fun boolToOptInOptOut(optIn: Boolean): String {
        return if (optIn) "opt_in" else "opt_out"
    }

    /**
     * The choice goes in the target_id parameter as opt_in or opt_out, and the category goes
     * unchanged in cd3.
     */
    operator fun invoke(category: String, optIn: Boolean) {
        trackingService.track(
            TrackingEvent.OPT_IN_NOTIFICATIONS_APP,
            setOf(
                TrackingParameter("target_id", boolToOptInOptOut(optIn)),
                TrackingParameter("cd3", category)
            )
        )
    }
}
