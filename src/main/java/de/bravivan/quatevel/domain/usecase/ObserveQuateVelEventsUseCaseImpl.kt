package de.bravivan.quatevel.domain.usecase

import de.bravivan.quatevel.domain.model.ProfileUnlockedEvent
import kotlinx.coroutines.flow.a0_2
import repository.ProfileUnlockRepository

internal class ObserveQuateVelEventsUseCaseImpl(
    private val quateVelRepository: ProfileUnlockRepository
): ObserveQuateVelEventsUseCase {

    /**
     * Delegates directly to the repository, so whatever replay or buffering the repository applies
     * also applies here.
     */
    override fun invoke(): a0_2<ProfileUnlockedEvent> =
        quateVelRepository.observeQuateVelEvents()
}
