/*
 * Pairs the discountCalculationInfo block with the list of product entries for one request target.
 * Both are required and non-null.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountCalculationTargetRequestV2(
    @Json(name = "discountCalculationInfo") val discountCalculationInfo: DiscountCalculationInfoRequest,
    @Json(name = "productInfos") val productInfos: List<DiscountCalculationProductInfoRequestV2>
)
