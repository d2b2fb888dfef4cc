/*
 * Defines the size option and the header choice that the discount component takes as inputs.
 */
package app.designsystem.discount.model

/** The size of a discount component. */
enum class DiscountStyle { M }

/** What stands above a discount. */
sealed interface DiscountHeader {
    data class Text(val text: String) : DiscountHeader
}
