/*
 * Turns a product's view data into the price block shown on the paywall. Each variant fills more
 * fields: with no discount you get only the runtime price and the monthly price, a full discount
 * adds the strike-through price and its accessibility text, and a limited discount also adds the
 * extra price text and the legal disclaimer. Any field a variant lacks is set to an empty string,
 * and NoIap yields a fully empty state.
 */
package paywall.ui

import mapper.Mapper
import app.paywall.ui.ProductPriceUiData
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import de.bravivan.paywall.inapppurchase.view.model.MonthlyPrice

internal class IapProductViewDataToPaywallPricePremiumUiStateMapper :
    Mapper<IapProductViewData, ProductPriceUiData> {
    override fun map(from: IapProductViewData): ProductPriceUiData {
        // The when has no else branch and is used as a value, so a new IapProductViewData subtype
        // will not compile until it gets a branch here.
        return when (from) {
            is IapProductViewData.NoDiscountedProductViewData ->
                ProductPriceUiData(
                    strikeThroughPrice = "",
                    strikeThroughPriceAccessibilityText = "",
                    runtimePriceFirstPart = from.fullRuntimePrice.firstPart,
                    runtimePriceSecondPart = from.fullRuntimePrice.secondPart,
                    monthlyPrice = from.monthlyPrice,
                    priceAdditionalText = "",
                    priceLegalDisclaimer = ""
                )
            is IapProductViewData.FullDiscountedProductViewData ->
                ProductPriceUiData(
                    strikeThroughPrice = from.strikeThroughPrice,
                    strikeThroughPriceAccessibilityText = from.strikeThroughPriceAccessibilityText,
                    runtimePriceFirstPart = from.fullRuntimePrice.firstPart,
                    runtimePriceSecondPart = from.fullRuntimePrice.secondPart,
                    monthlyPrice = from.monthlyPrice,
                    priceAdditionalText = "",
                    priceLegalDisclaimer = ""
                )
            is IapProductViewData.LimitedDiscountedProductViewData ->
                ProductPriceUiData(
                    strikeThroughPrice = from.strikeThroughPrice,
                    strikeThroughPriceAccessibilityText = from.strikeThroughPriceAccessibilityText,
                    runtimePriceFirstPart = from.fullRuntimePrice.firstPart,
                    runtimePriceSecondPart = from.fullRuntimePrice.secondPart,
                    monthlyPrice = from.monthlyPrice,
                    priceAdditionalText = from.priceAdditionalText,
                    priceLegalDisclaimer = from.legalDisclaimer
                )
            // A product with no in-app purchase still yields a complete object rather than null,
            // so the UI never has to handle a missing price block.
            IapProductViewData.NoIap -> {
                createEmptyPriceUiState()
            }
        }
    }

    /**
     * Every text is empty, and the monthly price gets empty text with a fixed colour value, so a
     * NoIap product renders an empty price area.
     */
    private fun createEmptyPriceUiState() = ProductPriceUiData(
        strikeThroughPrice = "",
        strikeThroughPriceAccessibilityText = "",
        runtimePriceFirstPart = "",
        runtimePriceSecondPart = "",
        monthlyPrice = MonthlyPrice(
            text = "",
            textColor = 17170444
        ),
        priceAdditionalText = "",
        priceLegalDisclaimer = "",
    )
}
