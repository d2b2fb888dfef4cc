/*
 * Implements SaveMutualMatchTimestampUseCase by passing the timestamp unchanged to
 * MutualMatchesRepository.saveMutualMatchTimestamp and suspending until that call returns.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.MutualMatchesRepository

internal class SaveMutualMatchTimestampUseCaseImpl(
    private val mutualMatchesRepository: MutualMatchesRepository
): SaveMutualMatchTimestampUseCase {

    override suspend operator fun invoke(timestamp: Long) {
        mutualMatchesRepository.saveMutualMatchTimestamp(timestamp)
    }
}
