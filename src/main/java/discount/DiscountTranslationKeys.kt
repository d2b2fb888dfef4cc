/*
 * Holds the string resource ids for the discount suffix and for the integer and decimal discount
 * formats.
 */
package discount

/**
 * Strings of the formatted discount value.
 */
object DiscountTranslationKeys {
    val DISCOUNT_SUFFIX: Int = R.string.discount_suffix
    val INTEGER_DISCOUNT: Int = R.string.discount_integer
    val DECIMAL_DISCOUNT: Int = R.string.discount_decimal
}
