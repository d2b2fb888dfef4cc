/*
 * One-method contract that turns a Product into a single display string of its price with its
 * unit.
 */
package app.pricing

import de.bravivan.payment.contract.domain.model.Product

/** Formats a product's price per unit with its unit label (written from `app.paywall.view.PriceTextFormatter`; `PriceTextFormatter` here implements it). */
interface FormattedMonthlyPriceProvider {
    fun formatPriceWithUnit(product: Product): String
}
