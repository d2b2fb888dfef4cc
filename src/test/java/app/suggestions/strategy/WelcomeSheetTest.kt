package app.suggestions.strategy

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.zenvelin.StyleResourceIds
import datastore.PreferencesStoreImpl
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Params
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Result.DoNothing
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Result.ShowWelcomeBottomSheet
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.syvalio.domain.usecase.IsSyvaLioEnabledUseCase
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.contract.user.domain.model.MyUser
import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.contract.usergallery.domain.usecase.GetUserPhotosUseCase
import de.bravivan.core.models.Gender
import de.bravivan.core.models.Result
import de.bravivan.eventengine.domain.EventEngineImpl
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.userconfiguration.domain.model.UserConfiguration
import dispatchers.DispatcherProvider
import eventengine.data.EventRepositoryImpl
import eventengine.data.EventStateLocalDataSourceImpl
import eventengine.mapping.EntryToEventStateMapper
import eventengine.mapping.EventStateToEntryMapper
import json.KotlinXJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import personality.StandInRetrofit
import time.TimeProvider

/**
 * Job 40: right after registration (the first visit of the suggestion list) the welcome bottom
 * sheet is chosen; later visits show nothing.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeSheetTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun job40_welcomeSheetOnTheFirstSuggestionListVisitOnly() = runBlocking {
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("events.preferences_pb").also { it.delete() } }
        val engine = EventEngineImpl(
            ApplicationProvider.getApplicationContext<Context>().resources,
            object : TimeProvider { override fun now() = System.currentTimeMillis() },
            EventRepositoryImpl(
                EventStateLocalDataSourceImpl(PreferencesStoreImpl(dataStore, DispatcherProvider, KotlinXJsonSerializer(Json), StandInRetrofit.RecordingCrashLogger())),
                EventStateToEntryMapper(),
                EntryToEventStateMapper(),
            ),
        )
        val strategy = WelcomeDialogDisplayStrategy(
            engine,
            object : IsSyvaLioEnabledUseCase { override suspend fun invoke() = true },
            object : GetUserPhotosUseCase { override suspend fun invoke() = Result.Success<List<UserPhoto>?>(emptyList()) },
        )
        val params = Params(
            PaywallOffer.Hybrid(ProductOffer.Hybrid("", null, null)),
            null,
            UserConfiguration(),
            UpdateResult.NoUpdateAvailable,
            MyUser("M000001", Gender.FEMALE, Essex.MALE, "Anna", null, "anna@example.com", false),
        )

        engine.fire(StyleResourceIds.SUGGESTION_LIST_VISIT_EVENT)
        assertEquals(ShowWelcomeBottomSheet, strategy.apply(params))

        engine.fire(StyleResourceIds.SUGGESTION_LIST_VISIT_EVENT)
        assertEquals(DoNothing, strategy.apply(params))
    }
}
