package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

/**
 * A like that names only its recipient; the endpoint says what is liked.
 */
@Serializable
data class GenericLikeRequest(
    val recipient: String,
)
