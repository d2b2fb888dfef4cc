/*
 * Nests two offers, each with its validity date, three product slots and legal type.
 */
package de.bravivan.paywall.inapppurchase.view.model

import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import java.util.Date

/** The in-app paywall's offers: premium always, match unlock when the store lists enough of them (the view model's form). */
data class PaywallData(
    val premiumViewData: PaywallViewData,
    val matchUnlockViewData: PaywallViewData?,
)

/**
 * discountValidThruDate is nullable, so readers must handle an offer without a date.
 */
data class PaywallViewData(
    val discountValidThruDate: Date?,
    val products: PaywallProducts,
    val paywallLegalType: PaywallLegalType,
)

/**
 * Always three slots; a slot without a product can hold IapProductViewData.NoIap.
 */
data class PaywallProducts(
    val leftProduct: IapProductViewData,
    val middleProduct: IapProductViewData,
    val rightProduct: IapProductViewData,
)
