/*
 * Posts a cancellation for the given origin through the repository. It reduces the outcome to a
 * local Success or Error, so callers never handle the core result type.
 */
package de.bravivan.dorderia.domain.usecase

import de.bravivan.core.models.Result as CoreModelsResult
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorderia.domain.DordeRiaRepository

class CancelDordeRiaUseCase(
    private val dordeRiaRepository: DordeRiaRepository,
) {

    suspend fun invoke(
        origin: DordeRiaLayerOrigin
    ): Result {
        // Only the case of the core result matters, and any payload it carries is dropped.
        return when (dordeRiaRepository.postDordeRiaCancellation(origin = origin)) {
            is CoreModelsResult.Success -> Result.Success
            is CoreModelsResult.Error -> Result.Error
        }
    }

    sealed class Result {
        object Success : Result()
        object Error : Result()
    }
}
