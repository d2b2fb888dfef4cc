/*
 * Returns how many profile unlocks are available, reloading through the repository at most once
 * per call.
 */
package de.bravivan.quatevel.core.domain.usecase

import de.bravivan.contract.usercredits.domain.model.QuateVel
import de.bravivan.quatevel.core.domain.repository.QuateVelRepository

class GetNumberOfProfileUnlocksUseCase(
    private val quateVelRepository: QuateVelRepository,
) {
    /**
     * Loads the unlocks first when none are known yet; anything but a loaded amount counts as 0.
     */
    suspend operator fun invoke(): Int {
        // A cached value other than Unknown is used as it is; only Unknown triggers the load.
        val quateVel = quateVelRepository.quateVel.takeUnless { it is QuateVel.Unknown }
            ?: quateVelRepository.loadProfileUnlocksAndNotifyObservers()
        // For example, AvailableForUnlock with amount 3 gives 3, while any other loaded type gives
        // 0.
        return (quateVel as? QuateVel.AvailableForUnlock)?.amount ?: 0
    }
}
