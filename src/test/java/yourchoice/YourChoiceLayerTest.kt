package yourchoice

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.yourchoice.viewmodel.YourChoiceDialogViewModel
import app.data.CrashLogger
import datastore.PreferencesStoreImpl
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.yourchoice.model.YourChoiceLayerFlowParams
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.eventengine.domain.EventEngineImpl
import de.bravivan.yourchoicelayer.yourchoicelayer.domain.usecase.IsYourChoiceVisitedUseCase
import de.bravivan.yourchoicelayer.yourchoicelayer.domain.usecase.SetYourChoiceVisitedUseCase
import de.bravivan.yourchoicelayer.yourchoicelayer.view.model.YourChoiceDialogUiEvent
import dispatchers.DispatcherProvider
import eventengine.data.EventRepositoryImpl
import eventengine.data.EventStateLocalDataSourceImpl
import eventengine.mapping.EntryToEventStateMapper
import eventengine.mapping.EventStateToEntryMapper
import json.KotlinXJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import time.TimeProvider
import java.io.File

/**
 * Job 111: the "your choice" layer is shown on the host's fragment manager, is marked visited, and
 * hands the chosen paywall target back to the host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = YourChoiceLayerTest.TestApp::class)
class YourChoiceLayerTest {

    class TestApp : Application(), YourChoiceComponentProvider {
        val eventEngine by lazy {
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
                File(cacheDir, "events.preferences_pb")
            }
            val crashLogger = object : CrashLogger {
                override fun init(buildVariant: String) = Unit
                override fun logException(throwable: Throwable) = throw throwable
                override fun logMessage(message: String) = Unit
                override fun setUserIdentifier(userId: String) = Unit
            }
            EventEngineImpl(
                resources,
                object : TimeProvider { override fun now() = System.currentTimeMillis() },
                EventRepositoryImpl(
                    EventStateLocalDataSourceImpl(PreferencesStoreImpl(dataStore, DispatcherProvider, KotlinXJsonSerializer(Json), crashLogger)),
                    EventStateToEntryMapper(),
                    EntryToEventStateMapper()
                )
            )
        }

        override fun getSetYourChoiceVisitedUseCase() = SetYourChoiceVisitedUseCase(eventEngine)
    }

    @Test
    fun chosenSubscriptionGoesBackToTheHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: Bundle? = null
        activity.supportFragmentManager.setFragmentResultListener(
            YourChoiceDialogFragment.REQUEST_KEY, activity
        ) { _, bundle -> result = bundle }

        YourChoiceLayerDialogLauncher().launch(
            YourChoiceLayerFlowParams(
                layerTitle = "Your choice",
                discountAmountPrefix = "-30%",
                discountAmountPostfix = "on Premium",
                paywallOrigin = PaywallOrigin.MatchList,
                paywallTracking = "matchlist"
            ),
            activity.supportFragmentManager
        )
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(YourChoiceDialogFragment.TAG) as YourChoiceDialogFragment
        assertTrue(dialog.isAdded)

        val viewModel = ViewModelProvider(dialog)[YourChoiceDialogViewModel::class.java]
        viewModel.handleUiEvent(YourChoiceDialogUiEvent.OnSubscriptionClicked)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PaywallProductTarget.PREMIUM, result?.getSerializable(YourChoiceDialogFragment.PAYWALL_TARGET_KEY))
        assertNull(activity.supportFragmentManager.findFragmentByTag(YourChoiceDialogFragment.TAG))
        val app = activity.application as TestApp
        assertTrue(runBlocking { IsYourChoiceVisitedUseCase(app.eventEngine)() })
    }
}
