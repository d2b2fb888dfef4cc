/*
 * The fragment checks its application context for this type in onAttach and then calls it.
 */
package de.bravivan.upgradesubscriptiondialog.view

/**
 * Implemented by the Application: injects the upgrade-subscription dialog.
 */
interface UpgradeSubscriptionDialogInjectorProvider {
    fun injectUpgradeSubscriptionDialog(fragment: UpgradeSubscriptionDialogFragment)
}
