/*
 * A sealed product model for premium and match-unlock paywall entries. Both variants carry the
 * same fields, so code tells them apart only by type. The discount's expiry is read through from
 * the nested IapDiscountInfo.
 */
package de.bravivan.payment.contract.domain.model

import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import java.io.Serializable
import java.util.Date

/**
 * A product as the in-app paywall sells it: the base product, its discount if any, the legal
 * info and, without a discount, the price texts of the calculation.
 */
sealed class CommercialProduct : Serializable {
    abstract val baseProduct: Product
    /**
     * Null when the product has no discount, which also makes discountDateOfExpiry null.
     */
    abstract val discount: Discount?
    abstract val legalInfo: LegalInfo
    abstract val priceInfoText: DisplayText?

    val discountDateOfExpiry: Date?
        get() = discount?.info?.validThruDate

    data class Premium(
        override val baseProduct: Product,
        override val discount: Discount?,
        override val legalInfo: LegalInfo,
        override val priceInfoText: DisplayText?,
    ) : CommercialProduct()

    data class MatchUnlock(
        override val baseProduct: Product,
        override val discount: Discount?,
        override val legalInfo: LegalInfo,
        override val priceInfoText: DisplayText?,
    ) : CommercialProduct()
}
