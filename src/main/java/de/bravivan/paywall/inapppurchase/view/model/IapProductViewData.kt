/*
 * Three discount variants, each adding fields to the last. The no-discount variant has the prices;
 * the full discount adds the strike-through price and the flag; the limited discount adds the
 * price text and the legal disclaimer. The base declares open defaults, so NoIap, and any code
 * reading a slot through the base type, gets empty strings, empty lists and UNDEFINED
 * availability. isFeatured is declared outside every constructor, so it takes no part in
 * data-class equality, copy or toString.
 */
package de.bravivan.paywall.inapppurchase.view.model

import de.bravivan.payment.contract.domain.model.Policy
import de.bravivan.payment.contract.domain.model.ProductAvailability

/**
 * One product slot of the in-app paywall, by discount kind; `NoIap` is the placeholder before the store answers.
 * Written from its readers (the view model, `paywall.ui` mappers, `IapDiscountTagMapper`, `PaywallLegalTextMapper`).
 */
sealed class IapProductViewData {
    /**
     * Empty by default; every data-class subtype overrides it from its constructor.
     */
    open val sku: String = ""
    open val buttonLawText: String = ""
    open val policies: List<Policy> = emptyList()
    open val bulletPoints: List<ProductViewData.BulletpointViewData> = emptyList()
    open val productAvailability: ProductAvailability = ProductAvailability.UNDEFINED
    open val productName: String = ""
    open val promoTagVisible: Boolean = false
    /**
     * Mutable. On the NoIap singleton a write is seen by every holder, and copy() on a variant
     * resets it to false because it is not a constructor parameter.
     */
    var isFeatured: Boolean = false

    data class NoDiscountedProductViewData(
        override val sku: String,
        override val buttonLawText: String,
        override val policies: List<Policy>,
        override val bulletPoints: List<ProductViewData.BulletpointViewData>,
        override val productAvailability: ProductAvailability,
        override val productName: String,
        override val promoTagVisible: Boolean,
        val fullRuntimePrice: FullRuntimePrice,
        val monthlyPrice: MonthlyPrice,
    ) : IapProductViewData()

    /**
     * Differs from the limited variant only by lacking priceAdditionalText and legalDisclaimer.
     */
    data class FullDiscountedProductViewData(
        override val sku: String,
        override val buttonLawText: String,
        override val policies: List<Policy>,
        override val bulletPoints: List<ProductViewData.BulletpointViewData>,
        override val productAvailability: ProductAvailability,
        override val productName: String,
        override val promoTagVisible: Boolean,
        val fullRuntimePrice: FullRuntimePrice,
        val monthlyPrice: MonthlyPrice,
        val strikeThroughPrice: String,
        val strikeThroughPriceAccessibilityText: String,
        val discountFlag: DiscountFlag,
    ) : IapProductViewData()

    data class LimitedDiscountedProductViewData(
        override val sku: String,
        override val buttonLawText: String,
        override val policies: List<Policy>,
        override val bulletPoints: List<ProductViewData.BulletpointViewData>,
        override val productAvailability: ProductAvailability,
        override val productName: String,
        override val promoTagVisible: Boolean,
        val fullRuntimePrice: FullRuntimePrice,
        val monthlyPrice: MonthlyPrice,
        val strikeThroughPrice: String,
        val strikeThroughPriceAccessibilityText: String,
        val discountFlag: DiscountFlag,
        val priceAdditionalText: String,
        val legalDisclaimer: String,
    ) : IapProductViewData()

    /**
     * A singleton carrying all the base defaults.
     */
    object NoIap : IapProductViewData()
}

/** A discounted product's flag: its text and, for limited discounts, the text beside it. */
data class DiscountFlag(val text: String, val additionalText: String = "")

/** The runtime price in two parts (amount, period), as the price mapper reads it. */
data class FullRuntimePrice(val firstPart: String, val secondPart: String)
