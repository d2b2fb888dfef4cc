/*
 * Gathers eight rating-dialog condition strategies, each received ready-built as an argument, into
 * one set of AppRatingDialogConditionStrategy for the default dialog case. Compared with the
 * long-installation and premium sets, this one has the contact-list, short-installation,
 * base-member and paywall-visits strategies. The other two sets have the left-conversation,
 * premium-user, installation-period and message strategies in their place. The button-click and
 * time-since-maybe-later strategies appear in all three.
 */
package app.rating.wiring

import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy
import de.bravivan.apprating.domain.conditions.ContactListConditionStrategy
import de.bravivan.apprating.domain.conditions.MaybeLaterButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.PaywallVisitsConditionStrategy
import de.bravivan.apprating.domain.conditions.RatingButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.SendFeedbackButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.ShortInstallationPeriodConditionStrategy
import de.bravivan.apprating.domain.conditions.TimePassedSinceMaybeLaterClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.UserIsBaseMemberConditionStrategy

internal class DefaultDialogConditions {
    fun provideDefaultConditions(
        contactListConditionStrategy: ContactListConditionStrategy,
        ratingButtonClickedConditionStrategy: RatingButtonClickedConditionStrategy,
        shortInstallationPeriodConditionStrategy: ShortInstallationPeriodConditionStrategy,
        userIsBaseMemberConditionStrategy: UserIsBaseMemberConditionStrategy,
        paywallVisitsConditionStrategy: PaywallVisitsConditionStrategy,
        sendFeedbackButtonClickedConditionStrategy: SendFeedbackButtonClickedConditionStrategy,
        maybeLaterButtonClickedConditionStrategy: MaybeLaterButtonClickedConditionStrategy,
        timePassedSinceMaybeLaterClickedConditionStrategy: TimePassedSinceMaybeLaterClickedConditionStrategy
    ): Set<AppRatingDialogConditionStrategy> {
        // setOf keeps the argument order and drops any element equal to an earlier one, so the set
        // holds at most eight entries. Nothing here filters or combines them.
        return setOf(
            contactListConditionStrategy,
            ratingButtonClickedConditionStrategy,
            shortInstallationPeriodConditionStrategy,
            userIsBaseMemberConditionStrategy,
            paywallVisitsConditionStrategy,
            sendFeedbackButtonClickedConditionStrategy,
            maybeLaterButtonClickedConditionStrategy,
            timePassedSinceMaybeLaterClickedConditionStrategy
        )
    }
}
