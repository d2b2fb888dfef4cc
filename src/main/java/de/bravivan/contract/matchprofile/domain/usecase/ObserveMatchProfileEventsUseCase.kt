/*
 * Declares a use case whose invocation returns a Flow of match profile events.
 */
package de.bravivan.contract.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.MatchProfileEvent
import kotlinx.coroutines.flow.Flow

interface ObserveMatchProfileEventsUseCase {
    operator fun invoke(): Flow<MatchProfileEvent>
}
