package appupdate.di

import app.auth.session.AuthHeaderBuilder
import app.network.interceptors.AuthHeaderInterceptor
import de.bravivan.contract.auth.domain.usecase.GetAccessTokenUseCase
import okhttp3.OkHttpClient
import auth.data.StandInAuth
import datastore.PreferencesStore
import de.bravivan.appupdate.core.domain.AppUpdateRemoteDataSource
import de.bravivan.appupdate.core.domain.GetUpdateInformationUseCaseImpl
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.messenger.appupdate.data.api.AppUpdateApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import datastore.PreferencesStoreImpl
import de.bravivan.appupdate.forceupdate.domain.DailyShouldCheckForAppUpdateStrategy
import dispatchers.DispatcherProvider
import json.KotlinXJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.robolectric.RobolectricTestRunner
import stubs.backend.endpoints.OnboardingEndpoints

/**
 * Job 4's rule (the suggestion itself runs from the start in UpdateSuggestionFromStartTest): the
 * server is asked for an update at most once a day.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    private val auth = StandInAuth()

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun tearDown() = auth.stop()

    /** A logged-in member's calls (the update suggestion is one) go over the client that adds the member's token. */
    private fun memberRetrofit() = auth.retrofit.newBuilder()
        .client(OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(AuthHeaderBuilder(object : GetAccessTokenUseCase {
            override fun invoke() = "member-token"
        }))).build())
        .build()

    @Test
    fun updateIsAskedForAtMostOnceADay() = runBlocking {
        val dataStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            folder.newFile("update.preferences_pb").also { it.delete() }
        }
        val store: PreferencesStore = PreferencesStoreImpl(dataStore, DispatcherProvider, KotlinXJsonSerializer(Json), auth.crashLogger)
        val useCase = GetUpdateInformationUseCaseImpl(
            AppUpdateRepositoryImpl(
                AppUpdateRemoteDataSource(memberRetrofit().create(AppUpdateApi::class.java)),
                store,
                DailyShouldCheckForAppUpdateStrategy(store, auth.timeProvider),
                auth.timeProvider
            )
        )
        OnboardingEndpoints.onboarding(auth.backend.store).updateInformation = Triple("New version", "Please update", "")

        assertEquals(UpdateResult.UpdateInformation("New version", "", "Please update"), useCase("14", "1.0.0", "android"))
        // Asked at most once a day: the second check the same day offers nothing and sends nothing.
        val calls = auth.backend.receivedRequests.count { it == "GET /appupdate" }
        assertEquals(UpdateResult.NoUpdateAvailable, useCase("14", "1.0.0", "android"))
        assertEquals(calls, auth.backend.receivedRequests.count { it == "GET /appupdate" })
    }
}
