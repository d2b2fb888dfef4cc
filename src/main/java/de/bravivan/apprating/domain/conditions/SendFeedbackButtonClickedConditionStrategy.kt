/*
 * Negates one stored flag, so once it is set this condition fails on every later check.
 */
package de.bravivan.apprating.domain.conditions

/**
 * Holds while the user has not sent feedback.
 */
internal class SendFeedbackButtonClickedConditionStrategy : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params) =
        !params.ratingParams.hasSendFeedbackButtonBeenClicked
}
