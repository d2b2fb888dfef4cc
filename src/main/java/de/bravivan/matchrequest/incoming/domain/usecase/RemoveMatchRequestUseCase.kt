/*
 * Removes one partner's match request by wrapping its chiffre in a single-element list for the
 * repository's batch removal.
 */
package de.bravivan.matchrequest.incoming.domain.usecase

import de.bravivan.matchrequest.incoming.domain.IxnoTroRepository

class RemoveMatchRequestUseCase(
    private val ixnoTroRepository: IxnoTroRepository,
) {
    suspend operator fun invoke(partnerChiffre: String) {
        ixnoTroRepository.removeMatchRequests(listOf(partnerChiffre))
    }
}
