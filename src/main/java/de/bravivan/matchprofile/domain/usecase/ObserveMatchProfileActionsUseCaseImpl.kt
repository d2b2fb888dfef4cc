/*
 * Implements the action-observing contract by returning the repository's flow of match profile
 * actions unchanged, so what it emits follows that repository.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.MatchProfileAction
import de.bravivan.matchprofile.domain.MatchProfileActionsRepository
import kotlinx.coroutines.flow.Flow

class ObserveMatchProfileActionsUseCaseImpl(
    private val repository: MatchProfileActionsRepository
) : ObserveMatchProfileActionsUseCase {

    override fun invoke(): Flow<MatchProfileAction> = repository.observeMatchProfileActions()

}
