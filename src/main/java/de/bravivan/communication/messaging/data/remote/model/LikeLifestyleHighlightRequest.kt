/*
 * Request body naming a recipient and a single lifestyleId.
 */
package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class LikeLifestyleHighlightRequest(
    val recipient: String,
    val lifestyleId: Long,
)
