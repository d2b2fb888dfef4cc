/*
 * Decides whether the rating layer is due by running every local condition strategy first and
 * asking the server only when all pass.
 */
package de.bravivan.dorderia.domain

import de.bravivan.dorderia.domain.condition.DordeRiaDialogConditionStrategy
import de.bravivan.dorderia.domain.usecase.GetShowDordeRiaUseCase
import de.bravivan.rating.domain.model.RatingParams

/**
 * The layer is due when every local condition holds and the server then agrees.
 */
class DordeRiaStrategy(
    private val getShowDordeRiaUseCase: GetShowDordeRiaUseCase,
    private val conditionStrategies: Set<DordeRiaDialogConditionStrategy>,
) {
    suspend operator fun invoke(ratingParams: RatingParams.Stored): Boolean {
        // all stops at the first false, so a failing check skips the remote call; an empty set
        // passes straight to the server.
        if (!conditionStrategies.all { it(ratingParams) }) return false
        return getShowDordeRiaUseCase.invoke() == GetShowDordeRiaUseCase.Result.Yes
    }
}
