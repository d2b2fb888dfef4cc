package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

/**
 * The premium teaser of a messages page: the teaser's images and text. Not in the first commit;
 * written from its moshi adapter (`PremiumTeaserResponseJsonAdapter`: both fields required) and
 * `GetMessagesResponse`, which serializes it.
 */
@Serializable
data class PremiumTeaserResponse(
    val imageUrls: List<String>,
    val body: String,
)
