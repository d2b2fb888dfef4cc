/*
 * Pairs a one-method interface with an implementation that forwards each event unchanged to
 * MatchProfileEventsRepository, adding no filtering, ordering or threading of its own.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.MatchProfileEvent
import de.bravivan.matchprofile.domain.MatchProfileEventsRepository

/**
 * Tells the profile's hosts (discovery, featured profiles) what happened on the profile.
 */
interface PostMatchProfileEventUseCase {
    operator fun invoke(event: MatchProfileEvent)
}

class PostMatchProfileEventUseCaseImpl(private val repository: MatchProfileEventsRepository) : PostMatchProfileEventUseCase {
    override fun invoke(event: MatchProfileEvent) = repository.postMatchProfileEvent(event)
}
