/*
 * Divides a product's price in micros by its availability amount and rounds the result to whole
 * micros. That value is then converted to standard currency units.
 */
package app.pricing

import de.bravivan.payment.contract.domain.model.Product
import kotlin.math.roundToLong

class UnitPriceCalculator {

    fun calculateUnitPrice(product: Product): Double {
        return calculateUnitPriceMicros(product) / MICROS_IN_STANDARD_CURRENCY
    }

    private fun calculateUnitPriceMicros(product: Product): Long {
        val availability = product.availability
        val priceAmountMicros = product.priceAmountMicros
        val baseUnitQuantity = availability.amount
        // Example: 10_000_000 micros over an amount of 3 gives 3_333_333 micros, which is
        // 3.333333.
        return (priceAmountMicros.toDouble() / baseUnitQuantity).roundToLong()
    }

    companion object {
        const val MICROS_IN_STANDARD_CURRENCY = 1_000_000.0
    }
}
