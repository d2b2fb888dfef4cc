/*
 * Sends a set of lifestyle ids to the remote data source and records locally that the lifestyle
 * chips have changed. The flag is written only after the remote call succeeds. The remote Result
 * is always returned to the caller unchanged.
 */
package lifestyle.similarity

import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.StoreAreLifestyleChipsChangedFlagUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.SimilarityRepository
import editprofile.lifestyle.data.LifestyleRemoteDataSource

class SimilarityRepositoryImpl(
    private val similarityRemoteDataSource: LifestyleRemoteDataSource,
    private val storeAreLifestyleChipsChangedFlagUseCase: StoreAreLifestyleChipsChangedFlagUseCase
): SimilarityRepository {

    override suspend fun updateLifestyles(lifestyles: Set<Long>): Result<Unit> {
        val result = similarityRemoteDataSource.updateLifestyles(lifestyles)
        // On failure the flag is left untouched, so a rejected update is not reported as a change.
        if(result is Result.Success) {
            storeAreLifestyleChipsChangedFlagUseCase(true)
        }

        return result
    }
}
