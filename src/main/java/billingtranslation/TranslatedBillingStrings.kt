/*
 * Picks a translation template by whether the price is whole, and fills in the price and the
 * currency code.
 */
package billingtranslation

import app.format2.PriceFormatter
import de.bravivan.contract.translation.domain.Translator
import discount.DiscountTranslationKeys

/**
 * Formats a value with its unit through the translated templates: whole values without decimals.
 */
class TranslatedBillingStrings(private val translator: Translator) : PriceFormatter {
    override fun format(price: Float, currencyCode: String): String {
        // 5f % 1f is 0, so 5.0 uses INTEGER_DISCOUNT, while 4.99f leaves a remainder and uses
        // DECIMAL_DISCOUNT.
        val key = if (price % 1f == 0f) DiscountTranslationKeys.INTEGER_DISCOUNT else DiscountTranslationKeys.DECIMAL_DISCOUNT
        return translator.getTranslation(key, price, currencyCode)
    }
}
