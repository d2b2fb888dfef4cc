/*
 * Supplies NavDirections for three partner gallery dialogs. Only ixteToDirections takes arguments:
 * partner id, display name and event location path.
 */
package gallery.navigation2

import androidx.navigation.NavDirections

interface PictureDirectionsFactory {
    fun upgradeSubscriptionDirections(): NavDirections
    fun missingPermissionDirections(): NavDirections
    fun ixteToDirections(partnerId: String, displayName: String, eventLocationPath: String): NavDirections
}
