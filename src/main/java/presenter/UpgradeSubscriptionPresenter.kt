/*
 * Maps each navigation event to one action: DismissDialog closes the dialog fragment, and
 * OpenContactForm hands the event's url and the hosting activity to the browser launcher.
 */
package presenter

import androidx.fragment.app.DialogFragment
import browser.WebBrowserLauncher
import de.bravivan.upgradesubscriptiondialog.view.navigation.model.UpgradeSubscriptionDialogNavigationEvent

/**
 * Carries out the upgrade-subscription dialog's navigation (the dialog's injected `presenter`):
 * closing the dialog, or opening the contact form in the browser.
 */
class UpgradeSubscriptionPresenter(
    private val fragment: DialogFragment,
    private val webBrowserLauncher: WebBrowserLauncher,
) {
    fun handleNavigationEvent(event: UpgradeSubscriptionDialogNavigationEvent) {
        when (event) {
            // requireActivity throws IllegalStateException once the fragment is detached, so
            // events must arrive while the dialog is attached.
            UpgradeSubscriptionDialogNavigationEvent.DismissDialog -> fragment.dismiss()
            is UpgradeSubscriptionDialogNavigationEvent.OpenContactForm -> webBrowserLauncher.launch(event.url, fragment.requireActivity())
        }
    }
}
