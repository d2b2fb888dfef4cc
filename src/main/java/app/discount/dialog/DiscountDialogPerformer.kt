/*
 * Contract for deciding whether a discount dialog is needed. perform falls back to
 * Destination.UNKNOWN and performWithOffer takes an explicit offer; both report NotNecessary, or
 * Necessary carrying the dialog model and product type.
 */
package app.discount.dialog

import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType

interface DiscountDialogPerformer {
    suspend fun perform(destination: Destination = Destination.UNKNOWN): PerformResult
    suspend fun performWithOffer(destination: Destination, offer: PaywallOffer): PerformResult

    sealed class PerformResult {
        data object NotNecessary : PerformResult()
        data class Necessary(val discountDialogModel: DiscountDialogModel, val productType: ProductType) : PerformResult()
    }
}
