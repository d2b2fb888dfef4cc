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
import de.bravivan.searchsettings.location.domain.model.DistanceSearchMitigation
import de.bravivan.searchsettings.location.domain.model.DistanceSearchPermission
import dispatchers.DispatcherProvider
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
import searchsettings.core.DistanceSearchPermissionLocalDataSource
import searchsettings.core.data.DistanceSearchPermissionRepositoryImpl
import searchsettings.data.SearchSettingsRemoteDataSource

/**
 * Job 46's rule (the edit and its saving run from the start, SearchSettingsFromLinkTest): the
 * distance search of a member without subscription is denied.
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
    fun distanceSearchOfAMemberWithoutSubscriptionIsDenied() {
        assertEquals(
            DistanceSearchPermission.Denied(DistanceSearchMitigation.PURCHASE_SUBSCRIPTION),
            (runBlocking { repository().getDistanceSearchPermission() } as Result.Success).data
        )
    }
}
