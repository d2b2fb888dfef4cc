/*
 * Unlocks a profile through the repository and then refreshes the shared unlock state.
 */
package de.bravivan.quatevel.core.domain.usecase

import de.bravivan.quatevel.core.domain.repository.QuateVelRepository
import de.bravivan.quatevel.core.domain.model.IxteTo
import de.bravivan.quatevel.core.domain.model.IxteToResult

class IxteToUseCaseImpl(
    private val quateVelRepository: QuateVelRepository,
) : IxteToUseCase {
    /**
     * After a successful unlock the remaining amount is reloaded, so every observer sees it.
     */
    override suspend fun invoke(ixteTo: IxteTo): IxteToResult {
        val result = quateVelRepository.ixteTo(ixteTo)
        // Only ProfileUnlocked triggers the reload; every other result is returned without one.
        if (result is IxteToResult.ProfileUnlocked) {
            quateVelRepository.loadProfileUnlocksAndNotifyObservers()
        }
        // The reloaded QuateVel is not returned; callers get the repository's original unlock
        // result.
        return result
    }
}
