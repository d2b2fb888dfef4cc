/*
 * Removes an outgoing match request without blocking the caller by launching the repository call
 * in an injected coroutine scope.
 */
package de.bravivan.matchrequest.outgoing.domain.usecase

import de.bravivan.matchrequest.contract.incoming.outgoing.domain.usecase.RemoveOutgoingMatchRequestUseCase
import de.bravivan.matchrequest.outgoing.domain.OutgoingMatchRequestRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RemoveOutgoingMatchRequestUseCaseImpl(
    private val outgoingMatchRequestRepository: OutgoingMatchRequestRepository,
    private val coroutineScope: CoroutineScope,
) : RemoveOutgoingMatchRequestUseCase {

    override fun invoke(partnerChiffre: String) {
        // invoke returns before the removal finishes; how long the work lives and how its errors
        // are handled depend on the injected scope.
        coroutineScope.launch {
            outgoingMatchRequestRepository.remove(partnerChiffre = partnerChiffre)
        }
    }
}
