/*
 * Exposes match profile events by handing back the events repository's flow as is. No filtering or
 * mapping happens here, so every event it emits reaches collectors.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.MatchProfileEvent
import de.bravivan.contract.matchprofile.domain.usecase.ObserveMatchProfileEventsUseCase
import de.bravivan.matchprofile.domain.MatchProfileEventsRepository
import kotlinx.coroutines.flow.Flow

class ObserveMatchProfileEventsUseCaseImpl(
    private val repository: MatchProfileEventsRepository
) : ObserveMatchProfileEventsUseCase {

    override fun invoke(): Flow<MatchProfileEvent> = repository.observeMatchProfileEvents()

}
