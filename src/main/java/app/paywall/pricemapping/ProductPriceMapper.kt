/*
 * Maps a payment product to a string map holding its formatted gross price and currency code.
 */
package app.paywall.pricemapping

import de.bravivan.payment.contract.domain.model.Product
import mapper.Mapper
import java.util.Locale

class ProductPriceMapper : Mapper<Product, Map<String, String>> {

    private fun formatPrice(product: Product): String {
        // Converts micros to currency units, so 4990000 becomes 4.99.
        val price = product.priceAmountMicros / 1_000_000.0
        // Locale.ROOT keeps a dot as the decimal separator, and the value is rounded to two
        // decimals.
        return String.format(Locale.ROOT, "%.2f", price)
    }

    /**
     * Liefert Bruttopreis und Währung des Produkts.
     */
    override fun map(from: Product) = mapOf(
        "gross_price" to formatPrice(from),
        "wkz" to from.priceCurrencyCode
    )
}
