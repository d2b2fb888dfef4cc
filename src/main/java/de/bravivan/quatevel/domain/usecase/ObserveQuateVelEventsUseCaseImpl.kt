/*
 * Implements the event use case by returning the repository's SharedFlow directly, with no
 * mapping, filtering or buffering added.
 */
package de.bravivan.quatevel.domain.usecase

import de.bravivan.quatevel.domain.model.ProfileUnlockedEvent
import kotlinx.coroutines.flow.SharedFlow
import repository.ProfileUnlockRepository

internal class ObserveQuateVelEventsUseCaseImpl(
    private val quateVelRepository: ProfileUnlockRepository
): ObserveQuateVelEventsUseCase {

    override fun invoke(): SharedFlow<ProfileUnlockedEvent> =
        quateVelRepository.observeQuateVelEvents()
}
