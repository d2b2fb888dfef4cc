/*
 * Carries out PurchaseAction commands for one Activity and FragmentManager. handle matches the
 * action and passes it to a private helper, which opens a legal document or a mail link, shows one
 * of three information dialogs or an error or pending dialog, or starts the billing flow. Only the
 * purchase branch suspends; the other branches return once they have started a dialog or activity.
 * The Finish action and the callbacks of the acknowledgement-error and pending dialogs all close
 * the activity.
 */
package app.purchase.ui

import app.purchase.dialog.PurchaseAcknowledgementErrorDialogFactory
import android.app.Activity
import androidx.fragment.app.FragmentManager
import paywall.purchaseprocess.PurchaseFlow
import browser.WebBrowserIntentFactory
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import app.legaldocument.LegalDocumentOpener
import paywall.PaywallDialogHandler
import paywall.PaywallProductsPresenter
import paywall.PaywallViewModel
import paywall2.PurchasePendingDialogFactory
import app.dialog.DialogFactory
import net.oblafen.UriHelper

class PurchaseActionHandlerImpl(
    private val legalDocumentLauncher: LegalDocumentOpener,
    private val productLoadingErrorDialogFactory: DialogFactory,
    private val purchaseAcknowledgementErrorDialogFactory: PurchaseAcknowledgementErrorDialogFactory,
    private val billingFlowLauncher: PurchaseFlow,
    private val uriParseWrapper: UriHelper,
    private val webBrowserIntentFactory: WebBrowserIntentFactory,
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val purchasePendingDialogFactory: PurchasePendingDialogFactory,
) : PurchaseActionHandler {
    /**
     * A non-blank alternativeUrl takes precedence over the document type, so a URL made only of
     * whitespace falls back to opening the document by type.
     */
    private fun openLegalDocument(alternativeUrl: String, legalDocumentType: LegalDocumentType) {
        if (alternativeUrl.isNotBlank()) {
            legalDocumentLauncher.openUrl(alternativeUrl, activity)
        } else {
            legalDocumentLauncher.openDocument(legalDocumentType, activity)
        }
    }

    /**
     * The mailto string is turned into a Uri, wrapped in an intent by the browser intent factory,
     * and launched from the held activity.
     */
    private fun openMailClient(mailto: String) {
        val uri = uriParseWrapper.parseUri(mailto)
        activity.startActivity(webBrowserIntentFactory.createIntent(uri))
    }

    /**
     * Each information dialog is a new instance, shown under its own tag, which identifies that
     * dialog within the FragmentManager.
     */
    private fun showPurchaseInformationDialog() {
        val paywallDialog = PaywallDialogHandler()
        paywallDialog.show(fragmentManager, "purchaseInformationDialog")
    }

    private fun showProductInformationDialog() {
        val paywallViewModel = PaywallViewModel()
        paywallViewModel.show(fragmentManager, "productInformationDialog")
    }

    private fun showProductPurchaseInformationDialog() {
        val paywallProductsPresenter = PaywallProductsPresenter()
        paywallProductsPresenter.show(fragmentManager, "productPurchaseInformation")
    }

    /**
     * The lambda given to the factory finishes the activity, and the trailing show call displays
     * the dialog the factory returns.
     */
    private fun showPurchaseAcknowledgementErrorDialog() {
        purchaseAcknowledgementErrorDialogFactory.show(activity) {
            activity.finish()
        }.show()
    }

    private fun showPurchasePendingDialog() {
        purchasePendingDialogFactory.show(activity) {
            activity.finish()
        }.show()
    }

    /**
     * Because startPurchase is a suspend call, handle suspends until it returns; the sku is passed
     * through as the product id.
     */
    private suspend fun launchPurchase(sku: String) {
        billingFlowLauncher.startPurchase(
            productId = sku,
            activity = activity,
        )
    }

    override suspend fun handle(
        action: PurchaseAction
    ) {
        when (action) {
            is PurchaseAction.OpenLegalDocument -> openLegalDocument(
                action.alternativeUrl,
                action.legalDocumentType
            )

            is PurchaseAction.Finish -> activity.finish()
            is PurchaseAction.ShowProductInformation -> showProductInformationDialog()
            is PurchaseAction.ShowProductPurchaseInformation -> showProductPurchaseInformationDialog()
            is PurchaseAction.ShowPurchaseInformation -> showPurchaseInformationDialog()
            is PurchaseAction.ShowPurchaseAcknowledgementError -> showPurchaseAcknowledgementErrorDialog()
            is PurchaseAction.ShowPurchasePendingDialog -> showPurchasePendingDialog()
            is PurchaseAction.TriggerPurchase -> launchPurchase(action.sku)
            is PurchaseAction.OpenMailClient -> openMailClient(action.mailto)
        }
    }
}
