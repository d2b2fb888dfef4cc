package de.bravivan.aldarex.favorite.domain.model

/**
 * A partner on the own favorites list, as shown in the list and handed to the profile.
 */
data class Favorite(
    val userId: String,
    val displayName: String,
    val age: String,
    val occupation: String,
    val matchingPoints: Int,
    val online: Boolean,
    val pictureURL: String,
    val isFavorite: Boolean,
    val isContact: Boolean?,
    val isUnlockedByMe: Boolean,
)
