/*
 * Discount of an in-app offer: a required type string, an optional validity date parsed by
 * DateSerializer, and an optional signature.
 */
package de.bravivan.payment.productoffer.data.model

import java.util.Date
import kotlinx.serialization.Serializable
import serializers.DateSerializer

@Serializable
data class IapDiscountInfoResponse(
    val type: String,
    @Serializable(with = DateSerializer::class)
    val validThruDate: Date? = null,
    val signature: String? = null,
)
