/*
 * Holds the long-lived purchase collaborators and combines them with one screen's Activity and
 * FragmentManager to build a PurchaseActionHandlerImpl. The shared dependencies arrive once
 * through the constructor, while the screen-bound objects arrive only when createActionHandler is
 * called, so one factory can serve many screens.
 */
package app.purchase.ui

import app.purchase.dialog.PurchaseAcknowledgementErrorDialogFactory
import android.app.Activity
import androidx.fragment.app.FragmentManager
import paywall.purchaseprocess.PurchaseFlow
import browser.WebBrowserIntentFactory
import app.legaldocument.LegalDocumentOpener
import paywall2.PurchasePendingDialogFactory
import app.dialog.DialogFactory
import net.oblafen.UriHelper

class PurchaseActionHandlerFactory(
    private val legalDocumentLauncher: LegalDocumentOpener,
    private val productLoadingErrorDialogFactory: DialogFactory,
    private val purchaseAcknowledgementErrorDialogFactory: PurchaseAcknowledgementErrorDialogFactory,
    private val purchasePendingDialogFactory: PurchasePendingDialogFactory,
    private val billingFlowLauncher: PurchaseFlow,
    private val uriParseWrapper: UriHelper,
    private val webBrowserIntentFactory: WebBrowserIntentFactory,
) {
    /**
     * Each call builds a new handler that keeps the given activity and fragment manager for its
     * whole life, so each screen gets its own handler rather than reusing one built for another
     * screen.
     */
    fun createActionHandler(
        activity: Activity,
        fragmentManager: FragmentManager
    ): PurchaseActionHandler {
        return PurchaseActionHandlerImpl(
            legalDocumentLauncher = legalDocumentLauncher,
            productLoadingErrorDialogFactory = productLoadingErrorDialogFactory,
            purchaseAcknowledgementErrorDialogFactory = purchaseAcknowledgementErrorDialogFactory,
            billingFlowLauncher = billingFlowLauncher,
            uriParseWrapper = uriParseWrapper,
            webBrowserIntentFactory = webBrowserIntentFactory,
            activity = activity,
            fragmentManager = fragmentManager,
            purchasePendingDialogFactory = purchasePendingDialogFactory,
        )
    }
}
