/*
 * Dismissal carries nothing; opening the contact form carries the address to open as a plain
 * string.
 */
package de.bravivan.upgradesubscriptiondialog.view.navigation.model

/**
 * Where the upgrade-subscription dialog goes next.
 */
sealed interface UpgradeSubscriptionDialogNavigationEvent {
    data object DismissDialog : UpgradeSubscriptionDialogNavigationEvent
    data class OpenContactForm(val url: String) : UpgradeSubscriptionDialogNavigationEvent
}
