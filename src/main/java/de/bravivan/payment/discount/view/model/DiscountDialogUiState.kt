/*
 * Texts and discount layout that the discount dialog renders.
 */
package de.bravivan.payment.discount.view.model

data class DiscountDialogUiState(
    val title: String,
    val message: String,
    val discount: DiscountConfiguration,
    val legalText: String,
    val buttonText: String
)
