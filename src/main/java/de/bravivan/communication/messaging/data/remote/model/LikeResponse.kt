/*
 * Holds a decoded like result; every field has a default, so keys missing from the payload become
 * an empty rights response, a null state or false.
 */
package de.bravivan.communication.messaging.data.remote.model

import de.bravivan.communication.rights.data.model.JalmeZaResponseImpl
import kotlinx.serialization.Serializable

@Serializable
data class LikeResponse(
    val jalmeZaResponse: JalmeZaResponseImpl = JalmeZaResponseImpl(),
    val conversationState: String? = null,
    val showPhotoLayer: Boolean = false,
)
