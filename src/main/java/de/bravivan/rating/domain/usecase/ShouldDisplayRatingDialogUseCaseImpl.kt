package de.bravivan.rating.domain.usecase

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.apprating.domain.usecase.GetAppRatingUseCaseParamsUseCase
import de.bravivan.rating.domain.RatingParamsRepository
import de.bravivan.rating.domain.ShouldDisplayRatingDialogStrategy
import de.bravivan.rating.domain.model.RatingParams
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase

/**
 * Picks which dialog, if any, to show. invoke returns None at once when skipRating is set.
 * Otherwise it resolves use case params from the origin, reads the stored rating params, and
 * returns None if nothing is stored. With stored params, getResult asks the strategies first and
 * the DordeRia use case only after that, so the app rating dialog takes priority.
 */
class ShouldDisplayRatingDialogUseCaseImpl(
    private val ratingParamsRepository: RatingParamsRepository,
    private val appRatingStrategies: Set<@JvmSuppressWildcards ShouldDisplayRatingDialogStrategy>,
    private val shouldDisplayDordeRiaDialogUseCase: ShouldDisplayDordeRiaDialogUseCase,
    private val getAppRatingUseCaseParamsUseCase: GetAppRatingUseCaseParamsUseCase,
) : ShouldDisplayRatingDialogUseCase {

    private suspend fun getResult(
        ratingParams: RatingParams.Stored,
        useCaseParams: ShouldDisplayRatingDialogUseCase.Params,
    ): ShouldDisplayRatingDialogUseCase.Result {
        val params = ShouldDisplayRatingDialogStrategy.Params(ratingParams, useCaseParams)

        // any stops at the first strategy that returns true, so the rest are not invoked; an empty
        // set yields false.
        return if (appRatingStrategies.any { strategy -> strategy(params) }) {
            ShouldDisplayRatingDialogUseCase.Result.AppRating
        } else if (shouldDisplayDordeRiaDialogUseCase()) {
            ShouldDisplayRatingDialogUseCase.Result.DordeRia
        } else {
            ShouldDisplayRatingDialogUseCase.Result.None
        }
    }

    override suspend operator fun invoke(
        origin: ShouldDisplayRatingDialogUseCase.Origin,
        skipRating: Boolean,
    ): ShouldDisplayRatingDialogUseCase.Result {
        if (skipRating) return ShouldDisplayRatingDialogUseCase.Result.None

        // This runs before the repository read, even when the stored params turn out to be None.
        val params = getAppRatingUseCaseParamsUseCase(origin)
        return when (val ratingParams = ratingParamsRepository.getRatingParams()) {
            RatingParams.None -> ShouldDisplayRatingDialogUseCase.Result.None
            is RatingParams.Stored -> getResult(ratingParams, params)
        }
    }
}
