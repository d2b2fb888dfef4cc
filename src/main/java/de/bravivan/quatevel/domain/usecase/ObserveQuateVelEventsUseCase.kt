/*
 * Contract that exposes unlock events as a SharedFlow, which many collectors can observe.
 */
package de.bravivan.quatevel.domain.usecase

import de.bravivan.quatevel.domain.model.ProfileUnlockedEvent
import kotlinx.coroutines.flow.SharedFlow

interface ObserveQuateVelEventsUseCase {
    operator fun invoke(): SharedFlow<ProfileUnlockedEvent>
}
