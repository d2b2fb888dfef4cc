/*
 * One product group of the request: its discount info plus the price infos of its products.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class DiscountCalculationTargetRequest(
    val discountCalculationInfo: DiscountCalculationInfoRequest,
    val productInfos: List<DiscountCalculationProductInfoRequest>,
)
