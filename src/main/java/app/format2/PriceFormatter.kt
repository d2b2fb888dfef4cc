/*
 * Contract for rendering a float price with a currency code as text.
 */
package app.format2

interface PriceFormatter {
    fun format(price: Float, currencyCode: String): String
}
