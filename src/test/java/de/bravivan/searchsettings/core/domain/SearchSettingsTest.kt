package de.bravivan.searchsettings.core.domain

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.data.CrashLogger
import datastore.PreferencesStoreImpl
import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.data.mapper.DistanceSearchMitigationMapper
import de.bravivan.searchsettings.core.data.mapper.PermissionResponseMapper
import de.bravivan.searchsettings.core.data.mapper.SearchSettingsEntityMapper
import de.bravivan.searchsettings.core.data.mapper.SearchSettingsToEntityMapper
import de.bravivan.searchsettings.core.data.remote.SearchSettingsApi
import de.bravivan.searchsettings.core.domain.model.Smoker
import de.bravivan.searchsettings.location.domain.model.DistanceSearchMitigation
import de.bravivan.searchsettings.location.domain.model.DistanceSearchPermission
import dispatchers.DispatcherProvider
import json.KotlinXJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.searchsettings.navigation.SearchSettingsAction
import app.tracking2.TrackingService
import country.CountryRepositoryImpl
import de.bravivan.searchsettings.core.view.SearchSettingsViewModelImpl
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiEvent
import de.bravivan.tracking.core.model.TrackingParameter
import premium.di.CompositeSearchSettingsMapper
import searchsettings.ui.SlideableSearchSettingMapperFactory
import ui.SearchSettingsUiStateFactory
import java.time.Duration
import de.bravivan.tracking.core.model.TrackingEvent as LegacyTrackingEvent
import org.robolectric.RobolectricTestRunner
import personality.StandInRetrofit
import searchsettings.core.DistanceSearchPermissionLocalDataSource
import searchsettings.core.data.DistanceSearchPermissionRepositoryImpl
import searchsettings.data.SearchSettingsRemoteDataSource
import stubs.backend.endpoints.SettingsEndpoints

/**
 * Job 46: the search settings load from the server, an edit is saved and the screen closes with
 * "changed"; the server keeps the edit; the distance search of a member without subscription is
 * denied.
 */
@RunWith(RobolectricTestRunner::class)
class SearchSettingsTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val standIn = StandInRetrofit("M000001")
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() {
        scope.cancel()
        standIn.stop()
    }

    private fun repository(): DistanceSearchPermissionRepositoryImpl {
        val crashLogger = object : CrashLogger {
            override fun init(buildVariant: String) = Unit
            override fun logException(throwable: Throwable) = throw throwable
            override fun logMessage(message: String) = Unit
            override fun setUserIdentifier(userId: String) = Unit
        }
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
            folder.newFile("search.preferences_pb").also { it.delete() }
        }
        return DistanceSearchPermissionRepositoryImpl(
            DistanceSearchPermissionLocalDataSource(
                scope,
                PreferencesStoreImpl(dataStore, DispatcherProvider, KotlinXJsonSerializer(Json), crashLogger),
                DistanceSearchMitigationMapper()
            ),
            PermissionResponseMapper(DistanceSearchMitigationMapper()),
            SearchSettingsRemoteDataSource(standIn.retrofit.create(SearchSettingsApi::class.java)),
            SearchSettingsEntityMapper(),
            SearchSettingsToEntityMapper()
        )
    }

    @Test
    fun editedSettingsAreSavedOnTheServer() {
        val repository = repository()
        val viewModel = SearchSettingsViewModelImpl(
            GetSearchSettingsUseCase(repository),
            SaveSearchSettingsUseCase(repository),
            object : TrackingService {
                override fun track(event: LegacyTrackingEvent, additionalParameters: Set<TrackingParameter>) = Unit
                override fun trackEvent(event: LegacyTrackingEvent) = Unit
            },
            CountryRepositoryImpl(),
            UpdateSlideableSearchSettingsUseCase(SlideableSearchSettingMapperFactory(emptyMap())),
            SearchSettingsUiStateFactory(CompositeSearchSettingsMapper(emptyMap())),
            SavedStateHandle(),
        )
        repeat(200) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(5) }

        viewModel.onUiEvent(SearchSettingsUiEvent.SmokingUpdated(listOf(Smoker.NONSMOKER)))
        assertTrue(viewModel.save())
        var effect: SearchSettingsAction? = null
        val collecting = CoroutineScope(Dispatchers.Main).launch { effect = viewModel.getEffects().first() }
        repeat(500) { if (effect == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(5) } }
        collecting.cancel()

        assertEquals(SearchSettingsAction.FinishWithSuccess(searchSettingsChanged = true), effect)
        val stored = SettingsEndpoints.settings(standIn.backend.store).searchSettings.getValue("M000001")
        assertEquals(JsonArray(listOf(JsonPrimitive("NONSMOKER"))), stored["smoking"])
        assertEquals(
            DistanceSearchPermission.Denied(DistanceSearchMitigation.PURCHASE_SUBSCRIPTION),
            (runBlocking { repository.getDistanceSearchPermission() } as Result.Success).data
        )
    }
}
