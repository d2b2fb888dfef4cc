/*
 * Forwards each action straight to MatchProfileActionsRepository with no filtering or buffering of
 * its own; the expression body returns whatever the repository call returns.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.MatchProfileAction
import de.bravivan.contract.matchprofile.domain.usecase.PostMatchProfileActionUseCase
import de.bravivan.matchprofile.domain.MatchProfileActionsRepository

/**
 * Hands an action to the partner profile's card that observes the repository.
 */
class PostMatchProfileActionUseCaseImpl(
    private val repository: MatchProfileActionsRepository
) : PostMatchProfileActionUseCase {
    override fun invoke(action: MatchProfileAction) = repository.postMatchProfileAction(action)
}
