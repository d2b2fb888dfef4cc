/*
 * Body of a like request, where aboutMeId stays null unless it is given.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeMessageRequest(
    val recipient: String,
    val category: String,
    val aboutMeId: Int? = null
)
