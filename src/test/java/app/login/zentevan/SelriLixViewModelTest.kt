package app.login.zentevan

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import app.dispatch.PaletteProvider
import auth.data.StandInAuth
import datastore.PreferencesStoreImpl
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.contract.googleauth.domain.model.AuthResult
import de.bravivan.contract.googleauth.domain.model.IdToken
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.messenger.app.login.zentevan.view.model.SelriLixNavigationEvent
import de.bravivan.messenger.app.login.zentevan.view.model.SelriLixUiEvent
import de.bravivan.messenger.app.login.zentevan.view.model.SelriLixUiState
import dispatchers.DispatcherProvider
import json.KotlinXJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import login.AuthenticationTypeStore
import login.usecase.ThemeSettings
import loginhandler.LoginActionSink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registration3.GoogleLoginFeatureToggle

/**
 * Job 12: choosing the login method; e-mail waits for the leaving transition, a Google account is
 * logged in through the token chain against the stand-in backend. (Job 14's links run from the
 * start in ForgotPasswordFromStartTest.)
 */
@RunWith(RobolectricTestRunner::class)
class SelriLixViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val auth = StandInAuth()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val tracked = mutableListOf<TrackingEvent>()

    @After
    fun tearDown() {
        scope.cancel()
        auth.stop()
    }

    private fun viewModel(consented: Boolean): SelriLixViewModelImpl {
        val store = PreferencesStoreImpl(
            PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("login.preferences_pb").also { it.delete() } },
            DispatcherProvider, KotlinXJsonSerializer(Json), auth.crashLogger
        )
        return SelriLixViewModelImpl(
            SavedStateHandle(),
            object : PaletteProvider {
                override fun getPrimary() = Dispatchers.Unconfined
                override fun getSecondary() = Dispatchers.Unconfined
                override fun getAccent() = Dispatchers.Unconfined
                override fun getBackground() = Dispatchers.Unconfined
            },
            object : Translator {
                override fun getTranslation(resourceId: Int, vararg args: Any) = "error $resourceId"
                override fun getTranslationOrFallback(resourceId: Int, resourceIdFallback: Int, vararg args: Any) = ""
                override fun getTranslationOrFallback(resourceId: Int, fallback: String, vararg args: Any) = fallback
                override fun getTranslationOrFallback(key: String, fallback: String, vararg args: Any) = fallback
                override fun formatTranslatedStringOrIgnore(string: String, vararg args: Any) = string
            },
            store,
            ThemeSettings(auth.repository),
            object : IsFeatureEnabledUseCase {
                override suspend fun invoke(toggle: Toggle) = toggle == GoogleLoginFeatureToggle
            },
            object : TrackEventUseCase {
                override fun invoke(trackingEvent: TrackingEvent) { tracked += trackingEvent }
            },
            AuthenticationTypeStore(store),
            object : HasUserConsentUseCase {
                override suspend fun invoke() = Result.Success(consented)
            }
        )
    }

    private suspend fun SelriLixViewModelImpl.next() = withTimeout(5_000) { navigationEvents.first() }

    @Test
    fun emailLoginNavigatesOnlyAfterTheLeavingTransition() = runBlocking {
        val viewModel = viewModel(consented = true)
        viewModel.onUiEvent(SelriLixUiEvent.OpenEmailLogin)
        viewModel.onUiEvent(SelriLixUiEvent.OnTransitionFinished)
        assertEquals(SelriLixNavigationEvent.NavigateToMailLogin, viewModel.next())
    }

    @Test
    fun googleAccountIsLoggedInAndGoesToConsentsWhenNoneWereGiven() = runBlocking {
        auth.backend.store.memberByEmail("anna@example.com")!!.attributes["googleIdToken"] = JsonPrimitive("anna-google")
        val viewModel = viewModel(consented = false)
        withTimeout(5_000) { viewModel.uiState.first { it is SelriLixUiState.SocialSignIn } }

        viewModel.onUiEvent(SelriLixUiEvent.SignInWithGoogle)
        assertEquals(SelriLixNavigationEvent.NavigateToGoogleLogin, viewModel.next())
        viewModel.onAuthResult(AuthResult.Success(IdToken("anna-google"), null))

        val response = viewModel.next() as SelriLixNavigationEvent.HandleResponse
        assertTrue(response.result is LoginResult.Success)
        // The spinner goes off right after the response event is queued.
        withTimeout(5_000) { viewModel.uiState.first { it == SelriLixUiState.SocialSignIn(isLoading = false) } }

        viewModel.onUiEvent(SelriLixUiEvent.HandleLoginResponseHandlingResult(LoginActionSink.ResponseResult.Success))
        assertEquals(SelriLixNavigationEvent.NavigateToConsents, viewModel.next())
    }
}
