/*
 * Groups the display strings for one product's price, including a strike-through price, a runtime
 * price split into two parts, and legal text.
 */
package app.paywall.ui

import de.bravivan.paywall.inapppurchase.view.model.MonthlyPrice

data class ProductPriceUiData(
    val strikeThroughPrice: String,
    val strikeThroughPriceAccessibilityText: String,
    val runtimePriceFirstPart: String,
    val runtimePriceSecondPart: String,
    val monthlyPrice: MonthlyPrice,
    val priceAdditionalText: String,
    val priceLegalDisclaimer: String,
)
