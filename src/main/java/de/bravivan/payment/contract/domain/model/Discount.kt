package de.bravivan.payment.contract.domain.model

import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import java.io.Serializable

/**
 * The discounted twin of a product, with the texts the discount calculation returned for it.
 */
data class Discount(
    val discountedProduct: Product,
    val discountTextualElements: DisplayText?,
    val info: IapDiscountInfo,
) : Serializable
