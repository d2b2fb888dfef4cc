/*
 * Exposes reloaded partner suggestions as a flow that collectors observe.
 */
package de.bravivan.contract.brivetro.domain

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import kotlinx.coroutines.flow.Flow

interface GetRefreshedPartnerSuggestionUseCase {
    /**
     * Emits a suggestion each time it was loaded again, e.g. after its profile was unlocked.
     */
    operator fun invoke(): Flow<PartnerSuggestion>
}
