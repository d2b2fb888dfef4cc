/*
 * Builds a price label per unit. UnitPriceCalculator gives the price per base unit, and
 * PriceFormatter renders it in the product's currency and the provider's locale. A translated unit
 * label is appended: nothing for UNDEFINED, and the paywall translation for MONTHLY or QUANTITY.
 */
package app.pricing

import app.locale.DefaultLocaleProvider
import paywall.PaywallResources
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.ProductUnit

class PriceTextFormatter(
    private val priceFormatter: PriceFormatter,
    private val translator: Translator,
    private val localeProvider: DefaultLocaleProvider,
    private val priceCalculator: UnitPriceCalculator
) : FormattedMonthlyPriceProvider {
    override fun formatPriceWithUnit(product: Product): String {
        return priceFormatter.formatAmount(
            priceCalculator.calculateUnitPrice(product),
            product.priceCurrencyCode,
            localeProvider.get()
        ) + unitLabel(product.availability.unit)
    }

    private fun unitLabel(unit: ProductUnit): String {
        // The when is used as an expression over the enum, so adding a ProductUnit value stops
        // compilation until that value gets a label here.
        return when (unit) {
            ProductUnit.UNDEFINED -> ""
            ProductUnit.MONTHLY -> translator.getTranslation(PaywallResources.monthlyUnitLabel)
            ProductUnit.QUANTITY -> translator.getTranslation(PaywallResources.quantityUnitLabel)
        }
    }

}
