/*
 * Declares how to get the NavDirections for three destinations without tying callers to one
 * source.
 */
package navigation

import androidx.navigation.NavDirections

interface DirectionsFactory {
    fun getNotificationSettingsDirections(): NavDirections

    fun getMoreDirections(): NavDirections

    fun getMembershipDirections(): NavDirections
}
