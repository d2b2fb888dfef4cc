/*
 * Held by UserCredits; callers switch over the three states.
 */
package de.bravivan.contract.usercredits.domain.model

/**
 * The profile unlocks of the user: not loaded yet, failed to load, or the amount left.
 */
sealed class QuateVel {
    object Unknown : QuateVel()
    data class Error(val errorMessage: String) : QuateVel()
    /**
     * Zero is still AvailableForUnlock, yet hasProfileUnlocks gives false, just as for Unknown or
     * Error.
     */
    data class AvailableForUnlock(val amount: Int) : QuateVel()

    /**
     * True only for a loaded amount above zero.
     */
    fun hasProfileUnlocks(): Boolean = this is AvailableForUnlock && amount > 0
}
