/*
 * Lets the visitors react to an unlock; it shares its signature with the other unlock listeners.
 */
package de.bravivan.contract.quatevel.domain.usecase

interface NotifyVisitorsRepositoryOnQuateVel {
    /**
     * Called after an unlock succeeds, with the chiffre of the unlocked profile.
     */
    suspend fun onProfileUnlocked(unlockedProfileChiffre: String)
}
