package registrationusecase

import app.dispatch.PaletteProvider
import app.registration.data.RegistrationRepository
import auth.data.StandInAuth
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messenger.registration.data.remote.RegistrationApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registration.RegistrationRemoteDataSource
import registration.intent.EmailSignUpRequestMapper
import registration.intent.GoogleSignUpRequestMapper
import registration.intent.UserIntentMapper
import registration3.RegistrationState
import stubs.backend.endpoints.OnboardingEndpoints

/**
 * Job 10's error path (registration runs from the start in RegistrationFromStartTest): while the
 * server does not allow sign-ups, the registration state is an error.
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

    @Test
    fun signUpClosedAtTheServerIsAnError() = runBlocking {
        OnboardingEndpoints.onboarding(auth.backend.store).registrationAllowed = false
        assertTrue(RegistrationAllowedUseCase(repository, trackEvent).perform() is RegistrationState.Error)
    }
}
