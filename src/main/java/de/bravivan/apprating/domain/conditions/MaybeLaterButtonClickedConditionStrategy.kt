package de.bravivan.apprating.domain.conditions

/**
 * Holds while "maybe later" was chosen fewer than three times.
 */
internal class MaybeLaterButtonClickedConditionStrategy : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params) =
        params.ratingParams.maybeLaterButtonClickCount < MAX_LATER_CLICKS

    private companion object {
        const val MAX_LATER_CLICKS = 3
    }
}
