/*
 * Immutable event value carrying only the chiffre of an unlocked profile.
 */
package de.bravivan.quatevel.domain.model

data class ProfileUnlockedEvent(
    val chiffre: String
)
