/*
 * Defines the single suspending check each rating condition implements, and one shared input: the
 * persisted rating counters and flags plus the situation the caller reported.
 */
package de.bravivan.apprating.domain.conditions

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.rating.domain.model.RatingParams

/**
 * One condition of a rating display strategy; the strategy shows the dialog only when all of its
 * conditions hold.
 */
internal interface AppRatingDialogConditionStrategy {
    suspend operator fun invoke(params: Params): Boolean

    /**
     * Every condition gets the whole bundle and reads only the part it needs.
     */
    data class Params(
        val ratingParams: RatingParams.Stored,
        val useCaseParams: ShouldDisplayRatingDialogUseCase.Params
    )
}
