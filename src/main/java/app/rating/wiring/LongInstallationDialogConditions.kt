/*
 * Collects eight condition strategies for the long-installation rating dialog into one set of
 * AppRatingDialogConditionStrategy. It matches PremiumDialogConditions except that
 * LongInstallationPeriodConditionStrategy takes the place of the medium-period strategy. Both sets
 * share the left-conversation, premium-user and message strategies that the default set lacks,
 * plus the button-click and time-since-maybe-later ones.
 */
package app.rating.wiring

import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy
import de.bravivan.apprating.domain.conditions.LeftConversationConditionStrategy
import de.bravivan.apprating.domain.conditions.LongInstallationPeriodConditionStrategy
import de.bravivan.apprating.domain.conditions.MaybeLaterButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.MessageConditionStrategy
import de.bravivan.apprating.domain.conditions.RatingButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.SendFeedbackButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.TimePassedSinceMaybeLaterClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.UserIsPremiumConditionStrategy

internal class LongInstallationDialogConditions {

    fun provideLongInstallationConditions(
        leftConversationConditionStrategy: LeftConversationConditionStrategy,
        userIsPremiumConditionStrategy: UserIsPremiumConditionStrategy,
        longInstallationPeriodConditionStrategy: LongInstallationPeriodConditionStrategy,
        maybeLaterButtonClickedConditionStrategy: MaybeLaterButtonClickedConditionStrategy,
        ratingButtonClickedConditionStrategy: RatingButtonClickedConditionStrategy,
        messageConditionStrategy: MessageConditionStrategy,
        timePassedsSinceMaybeLaterClickedConditionStrategy: TimePassedSinceMaybeLaterClickedConditionStrategy,
        sendFeedbackButtonClickedConditionStrategy: SendFeedbackButtonClickedConditionStrategy
    ): Set<AppRatingDialogConditionStrategy> {
        // setOf keeps the listed order and collapses any element equal to an earlier one, so at
        // most eight strategies reach the caller. The method only groups the instances it receives
        // and does not evaluate them.
        return setOf(
            leftConversationConditionStrategy,
            userIsPremiumConditionStrategy,
            longInstallationPeriodConditionStrategy,
            maybeLaterButtonClickedConditionStrategy,
            ratingButtonClickedConditionStrategy,
            messageConditionStrategy,
            timePassedsSinceMaybeLaterClickedConditionStrategy,
            sendFeedbackButtonClickedConditionStrategy,
        )
    }
}
