/*
 * A draft message body, stored under the JSON key personalMessageBody instead of the property
 * name.
 */
package de.bravivan.communication.messaging.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageDraftEntity(
    @Json(name = "personalMessageBody")
    val message: String,
)
