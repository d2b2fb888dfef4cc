/*
 * Maps a response object whose optional payment field nests a Payment.
 */
package de.bravivan.payment.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PaymentLinkResponse(
    @Json(name = "payment")
    val payment: Payment?
)
