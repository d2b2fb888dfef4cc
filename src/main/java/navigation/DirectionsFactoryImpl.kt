/*
 * Implements DirectionsFactory by forwarding each call to the matching DirectionsProvider
 * function. It keeps no state, so each call returns whatever the provider builds.
 */
package navigation

import androidx.navigation.NavDirections
import directions.DirectionsProvider

class DirectionsFactoryImpl : DirectionsFactory {
    override fun getNotificationSettingsDirections(): NavDirections = DirectionsProvider.notificationSettingsDirections()

    override fun getMoreDirections(): NavDirections = DirectionsProvider.moreDirections()

    override fun getMembershipDirections(): NavDirections = DirectionsProvider.membershipDirections()
}
