package de.bravivan.contract.quatevel.model

/**
 * Sent once the server confirmed the unlock of the profile with this chiffre.
 */
data class ProfileUnlockedEvent(
    val chiffre: String,
)
