/*
 * Request body listing photo ids in order; the list may be null.
 */
package de.bravivan.photoupload.data.remote.model

import kotlinx.serialization.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Serializable
data class PhotoOrderRequest(
    val orderedIds: List<Int>?
)
