package dorderia

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.chiffre.RatingRequestStore
import app.dorderia.DordeRiaApiModule
import app.data.CrashLogger
import datastore.PreferencesStoreImpl
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorderia.domain.usecase.GetShowDordeRiaUseCase
import de.bravivan.dorderia.domain.usecase.SendDordeRiaAnswerUseCase
import dispatchers.DispatcherProvider
import dorderia.impl.DordeRiaRepositoryImpl
import json.KotlinXJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import personality.StandInRetrofit
import remote.UcRatingRemoteDataSource
import stubs.backend.endpoints.DiscoveryEndpoints
import time.TimeProvider

/**
 * Job 132: the rating layer is offered when the server says so; an answer reaches the server with
 * the layer's origin, and the layer is not offered again.
 */
@RunWith(RobolectricTestRunner::class)
class DordeRiaLayerTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val standIn = StandInRetrofit("M000001")
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val crashLogger = object : CrashLogger {
        override fun init(buildVariant: String) = Unit
        override fun logException(throwable: Throwable) = throw throwable
        override fun logMessage(message: String) = Unit
        override fun setUserIdentifier(userId: String) = Unit
    }

    private val repository by lazy {
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
            folder.newFile("rating.preferences_pb").also { it.delete() }
        }
        DordeRiaRepositoryImpl(
            UcRatingRemoteDataSource(DordeRiaApiModule().provideDordeRiaApi(standIn.retrofit)),
            RatingRequestStore(
                object : GetUserChiffreUseCase {
                    override fun invoke() = "M000001"
                },
                PreferencesStoreImpl(dataStore, DispatcherProvider, KotlinXJsonSerializer(Json), crashLogger)
            ),
            object : TimeProvider {
                override fun now() = System.currentTimeMillis()
            }
        )
    }

    @After
    fun tearDown() {
        scope.cancel()
        standIn.stop()
    }

    /** Runs the call off the main thread while the main looper (the repository's MainScope) keeps going. */
    private fun <T> await(block: suspend () -> T): T {
        val result: Deferred<T> = scope.async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return kotlinx.coroutines.runBlocking { result.await() }
    }

    @Test
    fun answerIsSentWithItsOriginAndTheLayerIsNotOfferedAgain() {
        standIn.backend.store.member("M000001")!!.attributes["ratingLayerDue"] = JsonPrimitive(true)
        val getShow = GetShowDordeRiaUseCase(repository)

        assertEquals(GetShowDordeRiaUseCase.Result.Yes, await { getShow.invoke() })

        val sent = await { SendDordeRiaAnswerUseCase(repository).invoke(DordeRiaLayerOrigin.MATCHES_LIST_SCREEN, 4) }
        assertEquals(SendDordeRiaAnswerUseCase.Result.Success, sent)
        val answer = DiscoveryEndpoints.ratingAnswers(standIn.backend.store).getValue("M000001").single()
        assertEquals("brivetro", answer.getValue("layerOrigin").jsonPrimitive.content)
        assertEquals(4, answer.getValue("rating").jsonPrimitive.content.toInt())

        assertEquals(GetShowDordeRiaUseCase.Result.No, await { getShow.invoke() })
    }
}
