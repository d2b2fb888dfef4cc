/*
 * Implements the profile-unlocks use case by returning the repository's flow unchanged, so
 * collectors observe the repository directly.
 */
package de.bravivan.quatevel.core.domain.usecase

import de.bravivan.quatevel.core.domain.repository.QuateVelRepository
import de.bravivan.contract.usercredits.domain.model.QuateVel
import kotlinx.coroutines.flow.Flow

class GetProfileUnlocksUseCaseImpl(
    private val quateVelRepository: QuateVelRepository,
) : GetProfileUnlocksUseCase {
    override fun invoke(): Flow<QuateVel> = quateVelRepository.profileUnlocks
}
