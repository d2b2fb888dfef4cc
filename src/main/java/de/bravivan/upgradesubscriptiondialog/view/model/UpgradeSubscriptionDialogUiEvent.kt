/*
 * Three singleton events; OnResume comes from the fragment's lifecycle, not from a tap.
 */
package de.bravivan.upgradesubscriptiondialog.view.model

/**
 * What the member does in the upgrade-subscription dialog.
 */
sealed interface UpgradeSubscriptionDialogUiEvent {
    data object OnClose : UpgradeSubscriptionDialogUiEvent
    data object OnResume : UpgradeSubscriptionDialogUiEvent
    data object OnContactCustomerService : UpgradeSubscriptionDialogUiEvent
}
