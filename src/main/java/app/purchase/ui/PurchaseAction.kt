/*
 * The closed set of commands a purchase screen can send; PurchaseActionHandlerImpl.handle has a
 * branch for every subtype, so a new subtype needs a branch there.
 */
package app.purchase.ui

import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType

sealed class PurchaseAction {
    data class TriggerPurchase(val sku: String) : PurchaseAction()
    object ShowPurchaseAcknowledgementError : PurchaseAction()
    data object ShowPurchasePendingDialog : PurchaseAction()
    object ShowPurchaseInformation : PurchaseAction()
    object ShowProductInformation : PurchaseAction()
    object ShowProductPurchaseInformation : PurchaseAction()
    object Finish : PurchaseAction()
    /**
     * If alternativeUrl is left at its default or is blank, the handler opens the document by its
     * type instead.
     */
    data class OpenLegalDocument(
        val legalDocumentType: LegalDocumentType,
        val alternativeUrl: String = ""
    ) : PurchaseAction()
    data class OpenMailClient(val mailto: String) : PurchaseAction()
}
