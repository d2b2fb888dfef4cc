package app.binding

import app.rating.wiring.DefaultDialogConditions
import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.apprating.domain.BaseMemberStrategy
import de.bravivan.apprating.domain.conditions.ContactListConditionStrategy
import de.bravivan.apprating.domain.conditions.MaybeLaterButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.PaywallVisitsConditionStrategy
import de.bravivan.apprating.domain.conditions.RatingButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.SendFeedbackButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.ShortInstallationPeriodConditionStrategy
import de.bravivan.apprating.domain.conditions.TimePassedSinceMaybeLaterClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.UserIsBaseMemberConditionStrategy
import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.DebugToggle
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.rating.domain.ShouldDisplayRatingDialogStrategy
import de.bravivan.rating.domain.model.RatingParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import time.TimeProvider
import java.util.concurrent.TimeUnit

/**
 * Job 131's rules (the flow itself runs from the start in AppRatingFromStartTest): the base member
 * strategy needs every condition of the contact list.
 */
internal class AppRatingFlowTest {

    @Test
    fun baseMemberStrategyNeedsEveryConditionOnTheContactList() = runBlocking {
        val time = object : TimeProvider {
            override fun now() = NOW
        }
        val debugTogglesOff = object : IsDebugToggleEnabledUseCase {
            override suspend fun invoke(toggle: DebugToggle) = false
        }
        val strategy = BaseMemberStrategy(
            DefaultDialogConditions().provideDefaultConditions(
                ContactListConditionStrategy(),
                RatingButtonClickedConditionStrategy(),
                ShortInstallationPeriodConditionStrategy(time, debugTogglesOff),
                UserIsBaseMemberConditionStrategy(object : IsUserPremiumMemberUseCase {
                    override fun invoke() = false
                }),
                PaywallVisitsConditionStrategy(),
                SendFeedbackButtonClickedConditionStrategy(),
                MaybeLaterButtonClickedConditionStrategy(),
                TimePassedSinceMaybeLaterClickedConditionStrategy(time, debugTogglesOff)
            )
        )
        val installedEightDaysAgo = RatingParams.Stored(
            appInstallTimestamp = NOW - TimeUnit.DAYS.toMillis(8),
            paywallVisitsCount = 2
        )
        val onContactList = ShouldDisplayRatingDialogUseCase.Params.OnContactList

        assertTrue(strategy(ShouldDisplayRatingDialogStrategy.Params(installedEightDaysAgo, onContactList)))
        assertFalse(strategy(ShouldDisplayRatingDialogStrategy.Params(installedEightDaysAgo.copy(paywallVisitsCount = 1), onContactList)))
        assertFalse(
            strategy(
                ShouldDisplayRatingDialogStrategy.Params(
                    installedEightDaysAgo.copy(maybeLaterButtonClickCount = 1, maybeLaterButtonClickedTimestamp = NOW - 1000),
                    onContactList
                )
            )
        )
        assertFalse(
            strategy(
                ShouldDisplayRatingDialogStrategy.Params(
                    installedEightDaysAgo,
                    ShouldDisplayRatingDialogUseCase.Params.AfterConversation(3, 3)
                )
            )
        )
    }

    private companion object {
        const val NOW = 1_700_000_000_000L
    }
}
