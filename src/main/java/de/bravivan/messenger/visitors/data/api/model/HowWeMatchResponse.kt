/*
 * Holds matching scores that both Moshi and kotlinx.serialization can serialize. personality,
 * habits and interests default to zero when they are absent.
 */
package de.bravivan.messenger.visitors.data.api.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class HowWeMatchResponse(
    val matchingpoints: Int,
    val personality: Int = 0,
    val habits: Int = 0,
    val interests: Int = 0,
    val approximated: Boolean?
)
