package app.matchprofile2

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.matchprofile.mapper.MatchProfileMapper
import communication.rights.FavoriteRightStatusMapper
import communication.rights.FreeTextMitigationMapperImpl
import communication.rights.IceBreakerRightStatusMapper
import communication.rights.JalmeZaDomainMapper
import communication.rights.PictureReleaseRightStatusMapper
import de.bravivan.communication.rights.domain.mapper.NotAllowedReasonCodeDomainMapperImpl
import datastore.PreferencesStoreImpl
import dispatchers.DispatcherProvider
import json.KotlinXJsonSerializer
import de.bravivan.core.domain.model.UserId
import de.bravivan.core.models.Result
import de.bravivan.matchprofile.data.api.MatchProfileApi
import de.bravivan.matchprofile.data.api.MatchProfileSongApi
import de.bravivan.matchprofile.domain.MatchProfileResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import location.mapping.DistanceRangeMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import personality.StandInRetrofit

/**
 * Job 50: the partner profile is fetched from the server with the partner's song, mapped and
 * published to the screen's observers; a removed partner is an error state.
 */
class MatchProfileLoadTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val standIn = StandInRetrofit()

    private val repository by lazy {
        val dataStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            folder.newFile("profile.preferences_pb").also { it.delete() }
        }
        MatchProfileRepositoryImpl(
            MatchProfileRemoteDataSource(standIn.retrofit.create(MatchProfileApi::class.java)),
            MatchProfileSongRemoteDataSource(standIn.retrofit.create(MatchProfileSongApi::class.java)),
            MatchProfileMapper(DistanceRangeMapper()),
            JalmeZaDomainMapper(
                FreeTextMitigationMapperImpl(standIn.crashLogger),
                NotAllowedReasonCodeDomainMapperImpl(),
                FavoriteRightStatusMapper(),
                IceBreakerRightStatusMapper(),
                PictureReleaseRightStatusMapper(),
            ),
            PreferencesStoreImpl(dataStore, DispatcherProvider, KotlinXJsonSerializer(Json), standIn.crashLogger),
        )
    }

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun partnerProfileWithSongReachesTheScreen() = runBlocking {
        standIn.backend.store.member("M000002")!!.attributes["song"] = buildJsonObject {
            put("id", JsonPrimitive("t1"))
            put("title", JsonPrimitive("Blue"))
            put("artist", JsonPrimitive("Joni"))
            put("imageUrl", JsonPrimitive("https://img/blue"))
        }
        val observed = repository.observeMatchProfile(UserId("M000002"))

        assertTrue(repository.loadPartnerProfile(UserId("M000002"), true) is Result.Success)

        val state = observed.value as MatchProfileResult.Success
        assertEquals("Ben", state.profile.profileInformation.displayName)
        assertEquals("Munich", state.profile.valnoTor.location.formattedRegion)
        assertEquals("Blue", state.song?.title)
    }

    @Test
    fun unknownPartnerIsAnErrorState() = runBlocking {
        val observed = repository.observeMatchProfile(UserId("NOBODY"))

        assertTrue(repository.loadPartnerProfile(UserId("NOBODY"), false) is Result.Error)
        assertTrue(observed.value is MatchProfileResult.Error)
    }
}
