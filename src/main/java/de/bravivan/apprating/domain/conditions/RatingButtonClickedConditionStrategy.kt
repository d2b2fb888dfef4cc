/*
 * Negates one stored flag, so the condition fails for good once that flag is set.
 */
package de.bravivan.apprating.domain.conditions

/**
 * Holds while the user has not gone on to rate the app.
 */
internal class RatingButtonClickedConditionStrategy : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params) =
        !params.ratingParams.hasRatingButtonBeenClicked
}
