/*
 * Request body naming only the recipient of a smile.
 */
package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class SmileMessageRequest(
    val recipient: String,
)
