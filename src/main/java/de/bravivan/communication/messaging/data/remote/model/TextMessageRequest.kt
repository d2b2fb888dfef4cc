/*
 * Request body for a text message; subject defaults to null, while recipient and body must always
 * be given.
 */
package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class TextMessageRequest(
    val recipient: String,
    val subject: String? = null,
    val personalMessageBody: String,
)
