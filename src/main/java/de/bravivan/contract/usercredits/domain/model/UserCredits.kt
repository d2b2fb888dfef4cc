package de.bravivan.contract.usercredits.domain.model

/**
 * The consumables the user holds; so far only the profile unlocks.
 */
data class UserCredits(
    val quateVel: QuateVel,
)
