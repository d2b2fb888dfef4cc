package registrationusecase

import app.dispatch.PaletteProvider
import app.registration.data.RegistrationRepository
import app.registration.tracking.AlternateRegistrationTracker
import app.registration.tracking.DefaultRegistrationTracker
import auth.data.StandInAuth
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.auth.domain.model.UserIntent
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messenger.registration.data.remote.RegistrationApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import login.usecase.EmailLoginUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registration.RegistrationRemoteDataSource
import registration.intent.EmailSignUpRequestMapper
import registration.intent.GoogleSignUpRequestMapper
import registration.intent.UserIntentMapper
import registration3.RegistrationState
import registration3.SignUpState
import stubs.backend.endpoints.OnboardingEndpoints

/**
 * Jobs 10, 27 and 26: whether sign-up is open, signing up with e-mail and password (then logging in)
 * and signing up with a Google id token, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    private val auth = StandInAuth()
    private val tracked = mutableListOf<TrackingEvent>()
    private val trackEvent = object : TrackEventUseCase {
        override fun invoke(trackingEvent: TrackingEvent) { tracked += trackingEvent }
    }
    private val translator = object : Translator {
        override fun getTranslation(resourceId: Int, vararg args: Any) = "text $resourceId"
        override fun getTranslationOrFallback(resourceId: Int, resourceIdFallback: Int, vararg args: Any) = "text $resourceId"
        override fun getTranslationOrFallback(resourceId: Int, fallback: String, vararg args: Any) = fallback
        override fun getTranslationOrFallback(key: String, fallback: String, vararg args: Any) = fallback
        override fun formatTranslatedStringOrIgnore(string: String, vararg args: Any) = string
    }
    private val dispatchers = object : PaletteProvider {
        override fun getPrimary() = Dispatchers.Unconfined
        override fun getSecondary() = Dispatchers.Unconfined
        override fun getAccent() = Dispatchers.Unconfined
        override fun getBackground() = Dispatchers.Unconfined
    }
    private val noPromotion = object : PromotionCodeProvider {
        override suspend fun awaitPromotionCode(): String? = null
        override fun getPromotionCode(): String? = null
    }
    private val repository = RegistrationRepository(
        RegistrationRemoteDataSource(
            auth.cloudFlareAuthHeaderFactory,
            dispatchers,
            auth.retrofit.create(RegistrationApi::class.java),
            EmailSignUpRequestMapper(UserIntentMapper()),
            GoogleSignUpRequestMapper(UserIntentMapper()),
        ),
        translator
    )

    @After
    fun tearDown() = auth.stop()

    private fun signUpData() = SignUpData(country = "DE", language = "de", mysex = "FEMALE", searchGenders = listOf("MALE"), userIntent = UserIntent.SERIOUS)

    @Test
    fun signUpIsOnlyOfferedWhileTheServerAllowsIt() = runBlocking {
        assertEquals(RegistrationState.Idle, RegistrationAllowedUseCase(repository, trackEvent).perform())

        OnboardingEndpoints.onboarding(auth.backend.store).registrationAllowed = false
        assertTrue(RegistrationAllowedUseCase(repository, trackEvent).perform() is RegistrationState.Error)
    }

    @Test
    fun emailSignUpCreatesTheMemberWhoCanThenLogIn() = runBlocking {
        val signUp = SignUpWithEmailUseCase(repository, DefaultRegistrationTracker(trackEvent), noPromotion)

        val result = signUp.executeSignUpRequest(signUpData(), "dora@example.com", "dora-secret")
        assertTrue(result is SignUpState.Success)
        val member = auth.backend.store.memberByEmail("dora@example.com")!!
        assertEquals("FEMALE", member.sex)

        val login = EmailLoginUseCase(auth.repository).loginWithEmail("dora@example.com", "dora-secret")
        assertTrue(login is LoginResult.Success)

        val again = signUp.executeSignUpRequest(signUpData(), "dora@example.com", "other")
        assertEquals(409, (again as SignUpState.Error).statusCode)
    }

    @Test
    fun googleSignUpSendsTheIdToken() = runBlocking {
        val result = SignUpWithGoogleIdTokenUseCase(noPromotion, repository, AlternateRegistrationTracker(trackEvent))(signUpData(), "google-token-1")
        assertTrue(result is SignUpState.Success)
        assertTrue(auth.backend.store.members().any { it.attributes["googleIdToken"].toString().contains("google-token-1") })
    }
}
