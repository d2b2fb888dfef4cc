package de.bravivan.matchrequest.incoming.domain.model

/**
 * The texts of the discount tag on the premium teaser card; empty texts are not shown.
 */
data class DiscountValues(
    val prefix: String = "",
    val percentage: String = "",
    val suffix: String = "",
    val additionalText: String = "",
)
