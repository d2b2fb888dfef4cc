/*
 * Discount type and optional limited runtime in months, sent for one product group.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import de.bravivan.payment.productoffer.data.model.inapp.DiscountTypeApiData
import kotlinx.serialization.Serializable

@Serializable
data class DiscountCalculationInfoRequest(
    val type: DiscountTypeApiData,
    val limitedDiscountRuntimeInMonths: Int? = null,
)
