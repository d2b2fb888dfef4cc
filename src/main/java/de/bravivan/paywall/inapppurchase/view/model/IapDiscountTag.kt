package de.bravivan.paywall.inapppurchase.view.model

/**
 * The discount tag of an in-app product: the discount and its additional text; a blank first part
 * means no tag.
 */
data class IapDiscountTag(
    val firstPart: String,
    val secondPart: String,
)
