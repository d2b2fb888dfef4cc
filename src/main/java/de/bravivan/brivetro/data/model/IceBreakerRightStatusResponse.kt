/*
 * Three ice-breaker directions, mapped by name through Moshi's standard enum handling.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class IceBreakerRightStatusResponse {
    NONE_ACTIVE,
    INCOMING,
    OUTGOING,
}
