/*
 * Wraps each of four settings graph action ids in ActionOnlyNavDirections, so navigating with them
 * passes no arguments; each call creates a new object. Each action must exist in the graph of the
 * NavController it is used with.
 */
package directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The actions of the settings graph that lead away from the settings screen; none of them takes
 * arguments.
 */
object DirectionsProvider {
    fun notificationSettingsDirections(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_notification_settings)

    fun moreDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_settings_to_more)

    fun membershipDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_settings_to_membership)

    fun profileSettingsDirections(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_profile_settings)
}
