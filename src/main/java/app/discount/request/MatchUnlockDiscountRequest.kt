package app.discount.request

import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.payment.contract.domain.model.MatchUnlockDiscountInfo
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductType

/**
 * A match-unlock discount to be shown as a discount dialog, with the dialog's offer type, tracking
 * layer and product.
 */
data class MatchUnlockDiscountRequest(
    val matchDiscountInfo: MatchUnlockDiscountInfo,
    val type: OfferType,
    val layer: PaywallOrigin.DiscountLayer,
    val productType: ProductType,
)
