package app.discount.dialog

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType

/**
 * Builds the dialog model for one offer; the discount type is passed separately from the product
 * type, so both must be chosen by the caller.
 */
interface DialogModelFactory {
    fun createDialogModel(
        paywallOffer: PaywallOffer,
        discountType: OfferType,
        productType: ProductType,
        trackingPath: TrackingPath,
    ): DiscountDialogModel
}
