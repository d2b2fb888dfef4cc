/*
 * Implements the reset contract by delegating to the repository that holds the new incoming match
 * request count.
 */
package de.bravivan.matchrequest.incoming.domain.usecase

import de.bravivan.matchrequest.contract.incoming.domain.usecase.ResetNewMatchRequestsAvailableUseCase
import de.bravivan.matchrequest.incoming.domain.NewIncomingMatchRequestsAvailableRepository

class ResetNewMatchRequestsAvailableUseCaseImpl(
    private val repository: NewIncomingMatchRequestsAvailableRepository,
) : ResetNewMatchRequestsAvailableUseCase {
    /**
     * The expression body returns whatever resetNewMatchRequestsCount returns, without suspending.
     */
    override fun invoke() = repository.resetNewMatchRequestsCount()
}
