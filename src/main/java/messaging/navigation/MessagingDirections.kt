/*
 * Declares the two navigation targets the messaging screen uses for upgrade dialogs.
 */
package messaging.navigation

import androidx.navigation.NavDirections

interface MessagingDirections {
    fun getUpgradeDestination(): NavDirections
    fun getUpgradeSubscriptionDestination(): NavDirections
}
