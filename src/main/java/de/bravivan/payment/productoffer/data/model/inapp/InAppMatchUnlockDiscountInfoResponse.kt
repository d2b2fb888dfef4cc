/*
 * In-app match unlock discount. Unlike the premium discount, its type is optional too, along with
 * the date and the signature.
 */
package de.bravivan.payment.productoffer.data.model.inapp

import java.util.Date
import kotlinx.serialization.Serializable
import serializers.DateSerializer

@Serializable
data class InAppMatchUnlockDiscountInfoResponse(
    val type: String? = null,
    @Serializable(with = DateSerializer::class)
    val validThruDate: Date? = null,
    val signature: String? = null,
)
