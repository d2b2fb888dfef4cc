/*
 * Wire enum for an ice breaker right's status, declared for both Moshi and kotlinx.serialization.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = false)
@Serializable
enum class IceBreakerRightStatusResponse {
    NONE_ACTIVE,
    INCOMING,
    OUTGOING
}
