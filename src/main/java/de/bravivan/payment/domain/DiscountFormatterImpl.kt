/*
 * Turns a discount amount and its unit into translated text. It uses an integer or a decimal
 * translation template, depending on whether the amount has a fractional part, and then appends an
 * optional translated suffix.
 */
package de.bravivan.payment.domain

import discount.DiscountTranslationKeys

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.payment.contract.domain.DiscountFormatter

class DiscountFormatterImpl(private val translator: Translator) : DiscountFormatter {
    override fun format(discountToFormat: Float, unit: String): String {
        // If there is no suffix translation, the empty fallback is used, and the trim below
        // removes the leftover space.
        val suffix =
            translator.getTranslationOrFallback(DiscountTranslationKeys.DISCOUNT_SUFFIX, "")
        // For example, 20.0f equals its floor and so uses the integer key, while 12.5f has a floor
        // of 12.0 and so uses the decimal key.
        val formattedDiscount = if (discountToFormat == Math.floor(discountToFormat.toDouble())
                .toFloat()
        ) {
            translator.getTranslation(
                DiscountTranslationKeys.INTEGER_DISCOUNT,
                discountToFormat,
                unit
            )
        } else {
            translator.getTranslation(
                DiscountTranslationKeys.DECIMAL_DISCOUNT,
                discountToFormat,
                unit
            )
        }

        // Trimming drops the trailing space when the suffix is blank.
        return "$formattedDiscount $suffix".trim()
    }
}
