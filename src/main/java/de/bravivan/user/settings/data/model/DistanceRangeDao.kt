/*
 * Moshi-stored distance range. Imperial and metric are non-null here, unlike in
 * DistanceRangeResponse.
 */
package de.bravivan.user.settings.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DistanceRangeDao(
    val name: String,
    val imperial: Int,
    val metric: Int,
    val prefix: String
)
