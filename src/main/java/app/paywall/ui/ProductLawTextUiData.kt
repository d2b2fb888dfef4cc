/*
 * Holds a product's legal text and whether it is shown.
 */
package app.paywall.ui

data class ProductLawTextUiData(
    val text: String,
    val isVisible: Boolean,
)
