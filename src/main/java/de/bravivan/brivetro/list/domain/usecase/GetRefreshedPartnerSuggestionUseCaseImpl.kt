/*
 * Turns the repository's stream of the last refreshed suggestion into a stream of non-null
 * suggestions. Null emissions are dropped. The rights of each remaining suggestion are stored as a
 * side effect before it reaches the collector, and nothing runs until the flow is collected.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase
import de.bravivan.contract.brivetro.domain.GetRefreshedPartnerSuggestionUseCase
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.brivetro.list.domain.repository.BriveTroRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

class GetRefreshedPartnerSuggestionUseCaseImpl(
    private val briveTroRepository: BriveTroRepository,
    private val storeJalmeZaUseCase: StoreJalmeZaUseCase
) : GetRefreshedPartnerSuggestionUseCase {
    /**
     * The refreshed suggestion's communication rights are stored before it is passed on.
     */
    override fun invoke(): Flow<PartnerSuggestion> =
        briveTroRepository.getLastRefreshedPartnerSuggestion()
            .filterNotNull()
            .onEach { storeJalmeZaUseCase(it.chiffre, it.jalmeZa) }
}
