/*
 * Turns prices into display text. Micros are scaled to standard currency units, then formatted as
 * a locale currency string rounded up in the given currency. A formatted price can also be split
 * at the locale's monetary decimal separator into the integer and fraction parts of a
 * PriceViewData.
 */
package app.pricing

import de.bravivan.paywall.inapppurchase.view.model.ProductViewData
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class PriceFormatter {
    /**
     * Example: 4_990_000 micros divided by 1_000_000.0 gives 4.99, which is then formatted.
     */
    fun formatMicros(micros: Long, currencyCode: String, locale: Locale): String {
        return formatAmount(
            micros / UnitPriceCalculator.MICROS_IN_STANDARD_CURRENCY,
            currencyCode,
            locale
        )
    }

    fun formatAmount(amount: Double, currencyCode: String, locale: Locale): String {
        val formatter = NumberFormat.getCurrencyInstance(locale)
        // UP rounds away from zero at the currency's fraction digits, so with two digits 4.991 is
        // shown as 5.00.
        formatter.roundingMode = RoundingMode.UP
        formatter.currency = Currency.getInstance(currencyCode)
        return formatter.format(amount)
    }

    /**
     * Splits the price at the locale's monetary decimal separator into the integer part,
     * which keeps the separator, and the fraction part.
     */
    fun splitPrice(unformattedPrice: String, locale: Locale): ProductViewData.PriceViewData {
        val formatSymbols = DecimalFormatSymbols(locale)
        val decimalSeparator = formatSymbols.monetaryDecimalSeparator

        // If the separator is absent there is only one part, and the whole string is returned with
        // an empty fraction. Any parts after the second are dropped.
        val split = unformattedPrice.split(decimalSeparator)
        return if (split.size == 1) {
            ProductViewData.PriceViewData(unformattedPrice, "")
        } else {
            val integerString = split[0] + decimalSeparator
            val fractionString = split[1]
            ProductViewData.PriceViewData(integerString, fractionString)
        }
    }
}
