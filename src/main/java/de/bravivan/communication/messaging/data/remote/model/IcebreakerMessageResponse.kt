package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * The icebreaker part of a message response: the icebreaker's id and its matching images. Not in the
 * first commit; written from its moshi adapter (`IcebreakerMessageResponseJsonAdapter`: the id
 * required, the image list with a default).
 */
@JsonClass(generateAdapter = true)
@Serializable
data class IcebreakerMessageResponse(
    val iceBreakerId: String,
    val matchingImageUrls: List<String> = emptyList(),
)
