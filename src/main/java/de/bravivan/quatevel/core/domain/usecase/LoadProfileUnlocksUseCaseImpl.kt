/*
 * Implements the contract's LoadProfileUnlocksUseCase by delegating to the repository.
 */
package de.bravivan.quatevel.core.domain.usecase

import de.bravivan.contract.quatevel.domain.usecase.LoadProfileUnlocksUseCase
import de.bravivan.quatevel.core.domain.repository.QuateVelRepository

class LoadProfileUnlocksUseCaseImpl(
    private val quateVelRepository: QuateVelRepository,
) : LoadProfileUnlocksUseCase {
    override suspend fun invoke() {
        // The QuateVel this returns is dropped; observers learn of it through the repository's
        // notification.
        quateVelRepository.loadProfileUnlocksAndNotifyObservers()
    }
}
