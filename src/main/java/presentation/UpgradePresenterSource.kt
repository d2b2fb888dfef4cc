/*
 * A fun interface, so a lambda that returns the view model is enough to implement it.
 */
package presentation

import de.bravivan.upgradesubscriptiondialog.view.UpgradeSubscriptionDialogViewModelImpl

/**
 * Source of the upgrade-subscription dialog's view model, which the dialog's view model factory
 * asks on every create().
 */
internal fun interface UpgradePresenterSource {
    fun provide(): UpgradeSubscriptionDialogViewModelImpl
}
