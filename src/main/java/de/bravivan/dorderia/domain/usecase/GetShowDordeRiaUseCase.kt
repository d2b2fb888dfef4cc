/*
 * Asks the repository whether the layer should be shown, using its check that has a timeout. It
 * reduces the answer to Yes or No, so callers get a plain decision.
 */
package de.bravivan.dorderia.domain.usecase

import de.bravivan.core.models.Result as CoreModelsResult
import de.bravivan.dorderia.domain.DordeRiaRepository

class GetShowDordeRiaUseCase(
    private val dordeRiaRepository: DordeRiaRepository,
) {

    suspend fun invoke(): Result {
        return when (val result = dordeRiaRepository.shouldShowDordeRiaLayerWithTimeout()) {
            is CoreModelsResult.Success -> {
                if (result.data) {
                    Result.Yes
                } else {
                    Result.No
                }
            }
            is CoreModelsResult.Error -> Result.No
        }
    }

    sealed class Result {
        object No : Result()
        object Yes : Result()
    }
}
