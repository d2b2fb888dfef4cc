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
import location.mapping.DistanceRangeMapper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import personality.StandInRetrofit

/**
 * Job 50's error path (the profile itself opens from the start in MatchProfileStartTest): a partner
 * the server does not know is an error state for the screen's observers.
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
    fun unknownPartnerIsAnErrorState() = runBlocking {
        val observed = repository.observeMatchProfile(UserId("NOBODY"))

        assertTrue(repository.loadPartnerProfile(UserId("NOBODY"), false) is Result.Error)
        assertTrue(observed.value is MatchProfileResult.Error)
    }
}
