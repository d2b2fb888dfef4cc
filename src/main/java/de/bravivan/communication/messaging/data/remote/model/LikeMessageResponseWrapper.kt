/*
 * Response to a posted like: the server's JalmeZaResponse together with the created like message.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass
import de.bravivan.communication.rights.data.model.JalmeZaResponse

@JsonClass(generateAdapter = true)
data class LikeMessageResponseWrapper(
    val jalmeZaResponse: JalmeZaResponse,
    val message: LikeMessageResponse
)
