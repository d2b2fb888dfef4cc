/*
 * Describes one product card on the paywall, with its selection, tags, benefits, price and
 * legal-text state, policies and availability. The getters below derive values from the price
 * state and the policies.
 */
package app.paywall.ui

import de.bravivan.payment.contract.domain.model.Policy
import de.bravivan.payment.contract.domain.model.ProductAvailability
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData
import de.bravivan.paywall.inapppurchase.view.model.getMatchUnlockAmountOrNull

data class ProductViewUiData(
    val id: String,
    val isSelected: Boolean,
    val discountTagItem: IapDiscountTag,
    val benefitBulletPoints: List<ProductViewData.BulletpointViewData>,
    val iapPaywallPricePremiumUiState: ProductPriceUiData,
    val lawTextUiState: ProductLawTextUiData,
    val showInformationOnPurchaseProcess: Boolean,
    val policies: List<Policy>,
    val productAvailability: ProductAvailability,
    val productName: String,
    val promoTagVisible: Boolean,
) {
    /**
     * Falls back to 0 when the policies yield no match-unlock amount.
     */
    val matchUnlockAmount: Int
        get() = policies.getMatchUnlockAmountOrNull() ?: 0

    /**
     * This getter and the next read through to the nested price state, so callers need not reach
     * into it.
     */
    val monthlyPriceText: String
        get() = iapPaywallPricePremiumUiState.monthlyPrice.text

    val strikeThroughPriceAccessibilityText: String
        get() = iapPaywallPricePremiumUiState.strikeThroughPriceAccessibilityText
}
