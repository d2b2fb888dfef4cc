/*
 * Server form of a distance range. Only name must be present; the unit values may be absent, and
 * prefix has a default.
 */
package de.bravivan.user.settings.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class DistanceRangeResponse(
    val name: String,
    val imperial: Int? = null,
    val metric: Int? = null,
    val prefix: String = ""
)
