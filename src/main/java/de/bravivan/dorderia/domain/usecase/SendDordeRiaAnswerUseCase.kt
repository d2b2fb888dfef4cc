/*
 * Posts the user's integer answer for the given origin through the repository. It reduces the
 * outcome to Success or Error, so callers never see the core result type.
 */
package de.bravivan.dorderia.domain.usecase

import de.bravivan.core.models.Result as CoreModelsResult
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorderia.domain.DordeRiaRepository

class SendDordeRiaAnswerUseCase(
    private val dordeRiaRepository: DordeRiaRepository,
) {

    suspend fun invoke(
        origin: DordeRiaLayerOrigin,
        answer: Int,
    ): Result {
        // The answer goes to the repository as given, with no range check here; only the case of
        // the result decides what is returned.
        return when (dordeRiaRepository.postDordeRiaAnswer(origin, answer)) {
            is CoreModelsResult.Success -> Result.Success
            is CoreModelsResult.Error -> Result.Error
        }
    }

    sealed class Result {
        object Success : Result()
        object Error : Result()
    }
}
