/*
 * Suspending contract that builds a DiscountDialogModel for an offer and product type. It returns
 * null when no dialog is needed, and trackingPath defaults to null.
 */
package app.discount.dialog

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType

interface DialogModelCreator {
    suspend fun createDialogModelIfNecessary(
        paywallOffer: PaywallOffer,
        productType: ProductType,
        trackingPath: TrackingPath? = null,
    ): DiscountDialogModel?
}
