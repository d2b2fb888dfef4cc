/*
 * Request body with one recipient string, serialized through Moshi.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeAboutMeStatementRequest (
    val recipient: String
)
