package profile.editable

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.alrabex.AlraBexLocalDataSourceImpl
import app.dorsano.DorsaNoRemoteDataSourceImpl
import app.dorsano.SaveProfileElementRemoteDataSourceImpl
import datastore.PreferencesStoreImpl
import de.bravivan.contract.brivetro.domain.RefreshBriveTroUseCase
import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.data.remote.GetDorsaNoApi
import de.bravivan.dorsano.core.data.remote.SaveProfileElementApi
import de.bravivan.dorsano.core.domain.mapper.DorsaNoMapper
import de.bravivan.dorsano.core.domain.mapper.ProfileInformationMapper
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCaseImpl
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCaseImpl
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleUseCase
import dispatchers.DispatcherProvider
import json.KotlinXJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import personality.StandInRetrofit

/**
 * Job 81: the own profile is loaded from GET /user/myeditableprofile through the use case and the
 * repository; a changed completeness refreshes the discovery list. Job 86: an edited element is
 * posted to /user/myeditableprofile/elements and comes back with the next load.
 */
@RunWith(RobolectricTestRunner::class)
class OwnProfileTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val standIn = StandInRetrofit()

    private var refreshes = 0

    private val repository by lazy {
        val dataStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            folder.newFile("own.preferences_pb").also { it.delete() }
        }
        val store = PreferencesStoreImpl(dataStore, DispatcherProvider, KotlinXJsonSerializer(Json), standIn.crashLogger)
        EditProfileRepositoryImpl(
            SaveProfileElementRemoteDataSourceImpl(standIn.retrofit.create(SaveProfileElementApi::class.java)),
            DorsaNoRemoteDataSourceImpl(standIn.retrofit.create(GetDorsaNoApi::class.java)),
            DorsaNoMapper(object : GetLifestyleUseCase {
                override fun invoke(identifier: Long): Lifestyle? = null
            }),
            ProfileInformationMapper(),
            AlraBexLocalDataSourceImpl(CoroutineScope(Dispatchers.IO), store),
        )
    }

    private val getDorsaNo by lazy {
        GetDorsaNoUseCaseImpl(repository, object : RefreshBriveTroUseCase {
            override fun invoke() {
                refreshes++
            }
        })
    }

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun ownProfileLoadsAndChangedCompletenessRefreshesDiscovery() = runBlocking {

        val first = getDorsaNo() as Result.Success
        assertEquals("M000001", first.data.profile.chiffre)
        assertEquals(80, first.data.info.completeness)
        assertEquals(0, refreshes)

        val member = standIn.backend.store.member("M000001")!!
        member.attributes["profileInformation"] = JsonObject(
            (member.attributes["profileInformation"] as JsonObject) + ("completeness" to JsonPrimitive(90)),
        )
        val second = getDorsaNo() as Result.Success
        assertEquals(80, second.data.oldCompleteness)
        assertEquals(90, second.data.info.completeness)
        assertEquals(1, refreshes)
    }

    @Test
    fun savedElementComesBackWithTheProfile() = runBlocking {
        val saved = SaveProfileElementUseCaseImpl(repository)(
            ProfileElement(ProfileElementId.SMOKER, ProfileElementType.SINGLE_CHOICE, valueSingleChoice = "NON_SMOKER"),
        )
        assertTrue(saved is Result.Success)

        val profile = (getDorsaNo() as Result.Success).data.profile
        val smoker = profile.profileElements.single { it.id == ProfileElementId.SMOKER }
        assertEquals("NON_SMOKER", smoker.valueSingleChoice)
    }

    @Test
    fun rejectedLoadIsAnError() = runBlocking {
        standIn.backend.store.closeSessions("M000001")

        assertTrue(getDorsaNo() is Result.Error)
        assertEquals(0, refreshes)
    }
}
