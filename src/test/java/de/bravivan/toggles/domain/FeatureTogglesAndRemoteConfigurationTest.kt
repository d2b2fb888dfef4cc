package de.bravivan.toggles.domain

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.featuretoggle.GardaLixToggle
import app.featuretoggle2.ConfigurationStatusResponseMapper
import app.featuretoggle2.RemoteConfigurationDataSourceImpl
import app.network.callconversion.ErrorMappingCallAdapterFactory
import buildconfig.PackageBuildConfigWrapper
import datastore.DefaultPreferencesStoreFactory
import de.bravivan.debugtoogle.data.DebugToggleRepositoryImpl
import de.bravivan.featuretoggle.domain.GetConfigurationStatusFromCacheUseCase
import de.bravivan.featuretoggle.domain.PreLoadConfigurationsUseCaseImpl
import de.bravivan.toggles.data.ToggleSessionRepositoryImpl
import de.bravivan.userconfiguration.data.api.UserConfigurationApi
import de.bravivan.userconfiguration.data.repository.UserConfigurationRepositoryImpl
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCaseImpl
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationUseCaseImpl
import featuretoggle.data.ConfigurationRepositoryImpl
import featuretoggle.di.RetrofitConfigurationApiProvider
import featuretoggle.local.InMemoryConfigurationLocalDataSource
import featuretoggles.FvvCancellationToggle
import json.KotlinXJsonSerializer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import logging.crash.CrashReportingLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import toggles.cache.InMemoryToggleSessionCache
import java.io.File

/**
 * Job 134: the global configuration is preloaded for the toggles that need no login, the user
 * configuration decides the others, and a country toggle asks the configuration for its country.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureTogglesAndRemoteConfigurationTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun preloadedAndUserConfigurationDecideTheToggles() = runBlocking {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/configuration/enableUserIntent" -> json("""{"key":"enableUserIntent","value":"true"}""")
                "/configuration/enableUserIntent?country=AT" -> json("""{"key":"enableUserIntent","value":"false"}""")
                "/user/configuration" -> json("""[{"key":"enableFVVCancellation_20240422","value":"true"}]""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val crashLogger = CrashReportingLogger()
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addCallAdapterFactory(ErrorMappingCallAdapterFactory(crashLogger))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        val preferencesStore = DefaultPreferencesStoreFactory(KotlinXJsonSerializer(Json), crashLogger)
            .create(PreferenceDataStoreFactory.create { File(context.filesDir, "toggles.preferences_pb") })

        val configurationRepository = ConfigurationRepositoryImpl(
            RemoteConfigurationDataSourceImpl(
                RetrofitConfigurationApiProvider().createConfigurationApi(retrofit),
                ConfigurationStatusResponseMapper()
            ),
            InMemoryConfigurationLocalDataSource()
        )
        val userConfigurationRepository =
            UserConfigurationRepositoryImpl(retrofit.create(UserConfigurationApi::class.java), preferencesStore)
        val debugToggleRepository = DebugToggleRepositoryImpl(preferencesStore)
        val buildConfigWrapper = PackageBuildConfigWrapper(context)
        val isFeatureEnabled = IsFeatureEnabledUseCaseImpl(
            GetCurrentDebugToggleValueUseCase(debugToggleRepository),
            GetCurrentFeatureToggleValueUseCase(
                debugToggleRepository,
                GetUserConfigurationFromCacheUseCaseImpl(userConfigurationRepository),
                buildConfigWrapper,
                GetConfigurationStatusFromCacheUseCase(configurationRepository)
            ),
            ToggleSessionRepositoryImpl(InMemoryToggleSessionCache())
        )

        // Before login only the toggle that needs no login is loaded.
        PreLoadConfigurationsUseCaseImpl(configurationRepository, setOf(GardaLixToggle, FvvCancellationToggle))()
        assertEquals("/configuration/enableUserIntent", server.takeRequest().path)
        assertEquals(1, server.requestCount)
        assertTrue(isFeatureEnabled(GardaLixToggle))
        assertFalse(isFeatureEnabled(FvvCancellationToggle))

        // After login the user configuration turns the other toggle on.
        GetUserConfigurationUseCaseImpl(userConfigurationRepository)(forceRefresh = true)
        assertEquals("/user/configuration", server.takeRequest().path)
        assertTrue(isFeatureEnabled(FvvCancellationToggle))

        // The country toggle asks the configuration of its country.
        val isFeatureByCountryEnabled =
            IsFeatureByCountryEnabledUseCaseImpl(configurationRepository, debugToggleRepository, buildConfigWrapper)
        assertFalse(isFeatureByCountryEnabled(GardaLixToggle, "AT"))
        assertEquals("/configuration/enableUserIntent?country=AT", server.takeRequest().path)
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)
}
