package de.bravivan.brivetro.list.domain.model

/**
 * The photo of a member who matched the user since the last look at the match notification;
 * [isUnlocked] when the user unlocked that member's profile.
 */
data class MutualMatchPhoto(
    val imageUrl: String,
    val isUnlocked: Boolean
)
