package app.binding

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.rating.data.RatingParamsRepositoryImpl
import app.rating.data.local.RatingParamsLocalDataSource
import app.rating.wiring.DefaultDialogConditions
import app.rating.wiring.RatingFlowProvider
import app.rating.wiring.RatingFlowStep
import app.rating.wiring.RatingFlowStepImpl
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
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.rating.domain.ShouldDisplayRatingDialogStrategy
import de.bravivan.rating.domain.model.RatingParams
import json.KotlinXJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rating.mapper.RatingParamsMapper
import storage.preferences.JsonPreferencesStore
import storage.preferences.SharedPreferencesManager
import time.TimeProvider
import java.util.concurrent.TimeUnit

/**
 * Job 131: the intro dialog asks whether the user likes the app; "later" (cancel) is remembered,
 * "no" leads to the feedback dialog, whose "send feedback" is remembered and opens an e-mail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppRatingFlowTest.TestApp::class, qualifiers = "w360dp-h640dp")
internal class AppRatingFlowTest {

    internal class TestApp : Application(), RatingFlowProvider {
        val events = mutableListOf<TrackingEvent>()
        val repository by lazy {
            RatingParamsRepositoryImpl(
                RatingParamsLocalDataSource(
                    JsonPreferencesStore(
                        KotlinXJsonSerializer(Json),
                        SharedPreferencesManager(getSharedPreferences("rating", Context.MODE_PRIVATE))
                    ),
                    RatingParamsMapper()
                )
            )
        }

        override val flow: RatingFlowStep by lazy {
            RatingFlowStepImpl(
                this,
                object : Translator {
                    override fun getTranslation(resourceId: Int, vararg args: Any) = getString(resourceId)
                    override fun getTranslationOrFallback(resourceId: Int, resourceIdFallback: Int, vararg args: Any) = getString(resourceId)
                    override fun getTranslationOrFallback(resourceId: Int, fallback: String, vararg args: Any) = getString(resourceId)
                    override fun getTranslationOrFallback(key: String, fallback: String, vararg args: Any) = fallback
                    override fun formatTranslatedStringOrIgnore(string: String, vararg args: Any) = string
                },
                object : TrackEventUseCase {
                    override fun invoke(trackingEvent: TrackingEvent) {
                        events += trackingEvent
                    }
                },
                object : IsUserPremiumMemberUseCase {
                    override fun invoke() = false
                },
                repository,
                object : TimeProvider {
                    override fun now() = NOW
                },
                CoroutineScope(Dispatchers.Unconfined)
            )
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as TestApp

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun showIntro(): Pair<FragmentActivity, AppRatingIntroDialog> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val intro = AppRatingIntroDialog()
        intro.show(activity.supportFragmentManager, "intro")
        idle()
        return activity to intro
    }

    @Test
    fun laterIsRememberedAndNoLeadsToFeedbackMail() {
        val (activity, intro) = showIntro()

        intro.dialog!!.cancel()
        idle()
        val afterLater = runBlocking { app.repository.getRatingParams() } as RatingParams.Stored
        assertEquals(1, afterLater.maybeLaterButtonClickCount)
        assertEquals(NOW, afterLater.maybeLaterButtonClickedTimestamp)
        assertEquals(NOW, afterLater.appRatingShownTimestamp)

        val (secondActivity, secondIntro) = showIntro()
        (secondIntro.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        val negative = secondActivity.supportFragmentManager.fragments.filterIsInstance<AppRatingNegativeDialog>().single()
        (negative.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        val stored = runBlocking { app.repository.getRatingParams() } as RatingParams.Stored
        assertTrue(stored.hasSendFeedbackButtonBeenClicked)
        val mail = shadowOf(secondActivity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(app.events.isNotEmpty())
        assertFalse(activity.isFinishing)
    }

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
