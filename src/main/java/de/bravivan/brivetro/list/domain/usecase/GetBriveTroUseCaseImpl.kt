/*
 * Loads suggestion details through the repository and turns its Result into the DataResult callers
 * expect. On success, every suggestion's communication rights go to the store use case before the
 * data is returned. On failure, the error is wrapped with a fixed message, and a bare Throwable is
 * used when the result carries none.
 */
package de.bravivan.brivetro.list.domain.usecase

import app.core.result.DataResult
import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase
import de.bravivan.contract.brivetro.domain.GetBriveTroUseCase
import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper
import de.bravivan.core.models.Result
import de.bravivan.brivetro.list.domain.repository.BriveTroRepository

class GetBriveTroUseCaseImpl(
    private val briveTroRepository: BriveTroRepository,
    private val storeJalmeZaUseCase: StoreJalmeZaUseCase
) : GetBriveTroUseCase {
    /**
     * The communication rights that come with each suggestion are stored, so other screens know
     * them without asking again.
     */
    override suspend fun getBriveTro(chiffres: List<String>): DataResult<BriveTroWrapper> =
        when (val result = briveTroRepository.getBriveTro(chiffres)) {
            is Result.Success -> {
                // The store runs once per entry in the map's values, so an empty map stores
                // nothing and still succeeds.
                result.data.briveTro.values.forEach { storeJalmeZaUseCase(it.chiffre, it.jalmeZa) }
                DataResult.Success(result.data)
            }

            is Result.Error -> DataResult.Error(result.error ?: Throwable(), "Could not load suggestions")
        }
}
