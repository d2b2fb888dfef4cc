/*
 * Decides whether the dialog should be displayed by first loading rating params. Only when stored
 * params exist is the strategy invoked with them, and it gives the final answer.
 */
package de.bravivan.dorderia.domain.usecase

import de.bravivan.rating.domain.RatingParamsRepository
import de.bravivan.rating.domain.model.RatingParams
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase
import de.bravivan.dorderia.domain.DordeRiaStrategy

class ShouldDisplayDordeRiaDialogUseCaseImpl(
    private val ratingParamsRepository: RatingParamsRepository,
    private val dordeRiaStrategy: DordeRiaStrategy,
) : ShouldDisplayDordeRiaDialogUseCase {
    override suspend operator fun invoke() = when (val ratingParams = ratingParamsRepository.getRatingParams()) {
        // Without stored params the answer is always false, and the strategy is never consulted.
        RatingParams.None -> false
        is RatingParams.Stored -> dordeRiaStrategy(ratingParams)
    }
}
