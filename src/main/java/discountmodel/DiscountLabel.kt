/*
 * Text is the only label kind, and the badge draws a label only for it.
 */
package discountmodel

/** The label a discount badge shows above its figures. */
sealed class DiscountLabel {
    data class Text(val text: String) : DiscountLabel()
}
