/*
 * Suspends until the reload ends, and itself returns no value.
 */
package de.bravivan.contract.quatevel.domain.usecase

interface LoadProfileUnlocksUseCase {
    /**
     * Reloads the profile unlocks and hands the new amount to every observer.
     */
    suspend operator fun invoke()
}
