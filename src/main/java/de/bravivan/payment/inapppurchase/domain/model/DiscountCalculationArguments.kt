package de.bravivan.payment.inapppurchase.domain.model

import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.contract.domain.model.WrappedProductSet

/**
 * The loaded products of one product group with the discount they are offered under.
 */
data class DiscountCalculationArguments(
    val discountInfo: IapDiscountInfo,
    val productSet: WrappedProductSet,
)
