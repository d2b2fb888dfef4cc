/*
 * Runs one network fetch-and-store of a partner's rights through the repository and translates the
 * core Result into this use case's own Result type.
 */
package de.bravivan.communication.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.FetchAndStoreJalmeZaUseCase
import de.bravivan.communication.rights.domain.JalmeZaRepository
import de.bravivan.core.models.Result

class FetchAndStoreJalmeZaUseCaseImpl(
    private val jalmeZaRepository: JalmeZaRepository
) : FetchAndStoreJalmeZaUseCase {
    /**
     * The when covers both Error and Success, forwarding the error value or the fetched JalmeZa
     * unchanged.
     */
    override suspend fun invoke(
        partnerChiffre: String
    ): FetchAndStoreJalmeZaUseCase.Result =
        when (val jalmeZaResult = jalmeZaRepository.fetchAndStoreRights(partnerChiffre)) {
            is Result.Error -> FetchAndStoreJalmeZaUseCase.Result.Error(
                jalmeZaResult.error
            )
            is Result.Success -> FetchAndStoreJalmeZaUseCase.Result.Success(
                jalmeZaResult.data
            )
        }
}
