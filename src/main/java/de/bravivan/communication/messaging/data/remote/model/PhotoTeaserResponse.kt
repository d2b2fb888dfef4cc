package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

/**
 * The locked photos of the partner shown as a teaser in the conversation; mitigation names what
 * unlocks them.
 */
@Serializable
data class PhotoTeaserResponse(
    val imageUrls: List<String> = emptyList(),
    val mitigation: String? = null,
)
