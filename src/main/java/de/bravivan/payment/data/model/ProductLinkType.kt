/*
 * Names the two product kinds that the paywall-link request accepts as its type parameter.
 */
package de.bravivan.payment.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal enum class ProductLinkType {
    @Json(name = "SUBSCRIPTION")
    SUBSCRIPTION,

    @Json(name = "MATCH_UNLOCK")
    MATCH_UNLOCK
}
