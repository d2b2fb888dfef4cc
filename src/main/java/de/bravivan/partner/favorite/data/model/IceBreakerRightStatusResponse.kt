/*
 * Ice breaker right states as received, matched by constant name in JSON.
 */
package de.bravivan.partner.favorite.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class IceBreakerRightStatusResponse {
        NONE_ACTIVE,
        INCOMING,
        OUTGOING
}
