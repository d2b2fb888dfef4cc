package de.bravivan.brivetro.list.domain.model

/**
 * The photo of a member who matched the user since the last look at the match notification.
 */
data class MutualMatchPhoto(
    val pictureUrl: String,
    val userUnlockedByMe: Boolean
)
