/*
 * Contract for posting match profile events and exposing them to observers as a flow.
 */
package de.bravivan.matchprofile.domain

import de.bravivan.contract.matchprofile.domain.model.MatchProfileEvent
import kotlinx.coroutines.flow.Flow

interface MatchProfileEventsRepository {
    fun postMatchProfileEvent(event: MatchProfileEvent)

    fun observeMatchProfileEvents() : Flow<MatchProfileEvent>
}
