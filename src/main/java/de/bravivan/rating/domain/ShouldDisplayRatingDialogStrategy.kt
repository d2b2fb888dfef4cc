/*
 * Defines one rule that decides, from stored rating params and the caller's use case params,
 * whether the app rating dialog should show.
 */
package de.bravivan.rating.domain

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.rating.domain.model.RatingParams

interface ShouldDisplayRatingDialogStrategy {

    suspend operator fun invoke(params: Params): Boolean

    data class Params(val ratingParams: RatingParams.Stored, val useCaseParams: ShouldDisplayRatingDialogUseCase.Params)
}
