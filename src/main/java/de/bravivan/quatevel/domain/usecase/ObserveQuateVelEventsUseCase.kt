package de.bravivan.quatevel.domain.usecase

import de.bravivan.quatevel.domain.model.ProfileUnlockedEvent
import kotlinx.coroutines.flow.a0_2

interface ObserveQuateVelEventsUseCase {
    /**
     * Returns the repository's event stream as is, with no filtering.
     */
    operator fun invoke(): a0_2<ProfileUnlockedEvent>
}
