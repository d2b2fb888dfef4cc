/*
 * Suspending callback contract for profile data when a profile chiffre gets unlocked.
 */
package de.bravivan.quatevel.domain

interface NotifyProfileRepositoryOnQuateVel {
    suspend fun onProfileUnlocked(unlockedProfileChiffre: String)
}
