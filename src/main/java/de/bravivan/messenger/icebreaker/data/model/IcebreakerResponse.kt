/*
 * Holds the single Icebreaker carried in the body of icebreaker responses.
 */
package de.bravivan.messenger.icebreaker.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IcebreakerResponse(
    val icebreaker: Icebreaker
)
