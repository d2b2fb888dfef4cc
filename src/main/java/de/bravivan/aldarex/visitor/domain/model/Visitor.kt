package de.bravivan.aldarex.visitor.domain.model

/**
 * A partner who visited the own profile. An obfuscated visitor is shown blurred until access is
 * granted.
 */
data class Visitor(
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
    val obfuscated: Boolean,
)
