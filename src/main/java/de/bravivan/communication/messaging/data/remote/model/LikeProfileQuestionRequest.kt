/*
 * Request body naming a recipient and an aboutMeId.
 */
package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class LikeProfileQuestionRequest(
    val recipient: String,
    val aboutMeId: Int,
)
