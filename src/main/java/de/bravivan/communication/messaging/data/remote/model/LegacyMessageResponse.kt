/*
 * Serializable message shape in which every field is optional and null by default, so a response
 * lacking any of them still decodes.
 */
package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class LegacyMessageResponse(
    val contact: ContactResponse? = null,
    val iceBreaker: IcebreakerMessageResponse? = null,
    val messageHeader: MessageHeaderResponse? = null,
    val personalMessageBody: String? = null,
    val standardMessageBody: String? = null,
    val text: String? = null,
    val title: String? = null,
)
