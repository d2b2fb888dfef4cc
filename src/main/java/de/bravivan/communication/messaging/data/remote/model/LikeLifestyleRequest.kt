/*
 * Request body naming a recipient and a list of lifestyleIds.
 */
package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class LikeLifestyleRequest(
    val recipient: String,
    val lifestyleIds: List<Long>,
)
