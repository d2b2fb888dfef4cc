/*
 * Sets the contract for turning a paywall offer, offer type, product type and optional tracking
 * path into a discount dialog model, where null means no dialog is shown.
 */
package app.discount.dialog

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType

interface DialogModelFactory {
    fun createDialogModel(
        paywallOffer: PaywallOffer,
        offerType: OfferType,
        productType: ProductType,
        path: TrackingPath?,
    ): DiscountDialogModel?
}
