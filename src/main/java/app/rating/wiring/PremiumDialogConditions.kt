/*
 * Collects eight condition strategies into one set of AppRatingDialogConditionStrategy. It uses
 * MediumInstallationPeriodConditionStrategy where LongInstallationDialogConditions uses the
 * long-period strategy, and every other member is shared with that set. Its one method,
 * provideMediumInstallationConditions, takes each strategy as a ready instance and returns them
 * unchanged, grouped in a set.
 */
package app.rating.wiring

import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy
import de.bravivan.apprating.domain.conditions.LeftConversationConditionStrategy
import de.bravivan.apprating.domain.conditions.MaybeLaterButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.MediumInstallationPeriodConditionStrategy
import de.bravivan.apprating.domain.conditions.MessageConditionStrategy
import de.bravivan.apprating.domain.conditions.RatingButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.SendFeedbackButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.TimePassedSinceMaybeLaterClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.UserIsPremiumConditionStrategy

internal class PremiumDialogConditions {
    fun provideMediumInstallationConditions(
        leftConversationConditionStrategy: LeftConversationConditionStrategy,
        userIsPremiumConditionStrategy: UserIsPremiumConditionStrategy,
        mediumInstallationPeriodConditionStrategy: MediumInstallationPeriodConditionStrategy,
        maybeLaterButtonClickedConditionStrategy: MaybeLaterButtonClickedConditionStrategy,
        ratingButtonClickedConditionStrategy: RatingButtonClickedConditionStrategy,
        messageConditionStrategy: MessageConditionStrategy,
        timePassedSinceMaybeLaterClickedConditionStrategy: TimePassedSinceMaybeLaterClickedConditionStrategy,
        sendFeedbackButtonClickedConditionStrategy: SendFeedbackButtonClickedConditionStrategy
    ): Set<AppRatingDialogConditionStrategy> {
        // The listed order is kept, and any element equal to an earlier one is collapsed, so the
        // set has at most eight entries and its iteration order follows this list.
        return setOf(
            leftConversationConditionStrategy,
            userIsPremiumConditionStrategy,
            mediumInstallationPeriodConditionStrategy,
            maybeLaterButtonClickedConditionStrategy,
            ratingButtonClickedConditionStrategy,
            messageConditionStrategy,
            timePassedSinceMaybeLaterClickedConditionStrategy,
            sendFeedbackButtonClickedConditionStrategy,
        )
    }
}
