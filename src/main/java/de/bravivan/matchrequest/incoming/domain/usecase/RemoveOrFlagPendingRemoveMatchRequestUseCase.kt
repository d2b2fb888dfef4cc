/*
 * Removes a partner's match request at once unless that partner's request is the one currently
 * open, in which case it is only flagged for later removal.
 */
package de.bravivan.matchrequest.incoming.domain.usecase

import de.bravivan.matchrequest.incoming.domain.CurrentlyOpenedMatchRequestStore
import de.bravivan.matchrequest.incoming.domain.IxnoTroRepository

class RemoveOrFlagPendingRemoveMatchRequestUseCase(
    private val ixnoTroRepository: IxnoTroRepository,
    private val currentlyOpenedMatchRequestStore: CurrentlyOpenedMatchRequestStore,
) {

    suspend operator fun invoke(partnerChiffre: String) {
        // Example: with "A" open, invoke("A") flags "A"; invoke("B") calls
        // removeMatchRequests(listOf("B")).
        currentlyOpenedMatchRequestStore.currentChiffre.takeIf {
            it == partnerChiffre
        }?.let {
            ixnoTroRepository.flagRequestForRemove(partnerChiffre)
        } ?: ixnoTroRepository.removeMatchRequests(listOf(partnerChiffre))
    }
}
