/*
 * Returns the repository's profileUnlocks flow as it is, so every collector gets exactly what that
 * flow emits, with no mapping or caching added here.
 */
package de.bravivan.quatevel.core.domain.usecase

import de.bravivan.contract.usercredits.domain.model.QuateVel
import de.bravivan.quatevel.core.domain.repository.QuateVelRepository
import kotlinx.coroutines.flow.Flow

class ObserveProfileUnlocksUseCaseImpl(
    private val quateVelRepository: QuateVelRepository,
) : ObserveProfileUnlocksUseCase {
    override fun invoke(): Flow<QuateVel> = quateVelRepository.profileUnlocks
}
