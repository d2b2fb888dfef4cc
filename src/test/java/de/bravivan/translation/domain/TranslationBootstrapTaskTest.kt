package de.bravivan.translation.domain

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.bootstrap2.BootstrapState
import app.dispatch.PaletteProvider
import app.network.callconversion.ErrorMappingCallAdapterFactory
import datastore.DefaultPreferencesStoreFactory
import de.bravivan.translation.api.TranslationApi
import json.KotlinXJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import logging.crash.CrashReportingLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import translation.data.TranslationRepositoryImpl
import translation.data.TranslationsLocalDataSource
import translation.data.TranslationsRemoteDataSource
import translationmapper.TranslationsDataMapper
import java.io.File

/**
 * Job 144 (translations step of the splash bootstrap): the task loads the translations, they are
 * stored, and the translator reads them.
 */
@RunWith(RobolectricTestRunner::class)
class TranslationBootstrapTaskTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun bootstrapLoadsTranslationsForTheTranslator() = runBlocking {
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"localizables":[{"key":"greeting","value":"Hello %1${'$'}s"}]}""")
        )
        val context = ApplicationProvider.getApplicationContext<Context>()
        val crashLogger = CrashReportingLogger()
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addCallAdapterFactory(ErrorMappingCallAdapterFactory(crashLogger))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        val preferencesStore = DefaultPreferencesStoreFactory(KotlinXJsonSerializer(Json), crashLogger)
            .create(PreferenceDataStoreFactory.create { File(context.filesDir, "translations.preferences_pb") })
        val dispatchers = object : PaletteProvider {
            override fun getPrimary() = Dispatchers.Unconfined
            override fun getSecondary() = Dispatchers.Unconfined
            override fun getAccent() = Dispatchers.Unconfined
            override fun getBackground() = Dispatchers.Unconfined
        }
        val mapper = TranslationsDataMapper()
        val repository = TranslationRepositoryImpl(
            TranslationsRemoteDataSource(retrofit.create(TranslationApi::class.java), mapper),
            TranslationsLocalDataSource(preferencesStore, mapper, CoroutineScope(Dispatchers.Unconfined), dispatchers)
        )

        val state = TranslationBootstrapTask(repository).launch()

        assertEquals(BootstrapState.SuccessState, state)
        assertEquals("/translations", server.takeRequest().path)
        // The stored translations reach the cache through the store's flow.
        withTimeout(5_000) {
            while (repository.getTranslations().isEmpty()) delay(10)
        }
        val translator = TranslatorImpl(repository, crashLogger, context.resources)
        assertEquals("Hello Anna", translator.getTranslationOrFallback("greeting", "#greeting", "Anna"))
    }
}
