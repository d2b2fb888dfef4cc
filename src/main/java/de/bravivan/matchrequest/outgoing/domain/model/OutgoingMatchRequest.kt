/*
 * Domain form of a sent request, with the same fields as the Room entity and the server item.
 */
package de.bravivan.matchrequest.outgoing.domain.model

import de.bravivan.contract.paging.domain.model.TimestampKeyed

/**
 * A request the user sent; the time of its last message orders the list and keys its pages.
 */
data class OutgoingMatchRequest(
    val chiffre: String,
    val displayName: String,
    val age: Int,
    val fallbackGradientId: Int?,
    val previewPictureUrl: String?,
    val userUnlockedByMe: Boolean,
    val lastMessageTimestamp: Long,
) : TimestampKeyed {
    /**
     * Computed on each read rather than stored, so it always equals lastMessageTimestamp, even
     * after copy().
     */
    override val timestamp: Long
        get() = lastMessageTimestamp
}
