/*
 * Suspending callback contract that is told the partner chiffre of an unlocked profile.
 */
package de.bravivan.quatevel.domain

interface NotifyIxnoTroRepositoryOnQuateVel {
    suspend fun onProfileUnlocked(partnerChiffre: String)
}
