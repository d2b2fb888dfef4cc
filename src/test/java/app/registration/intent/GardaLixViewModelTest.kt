package app.registration.intent

import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.auth.domain.model.UserIntent
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.core.models.Result
import de.bravivan.messenger.app.login.registration.userintent.view.model.GardaLixUiEvent
import de.bravivan.messenger.app.login.registration.userintent.view.model.UserIntentUi
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import login.registration.FeatureEnabledChecker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registration.userintent.mapper.UserIntentUiToDwhEventMapper
import registration.userintent.mapper.UserIntentUiToUserIntentMapper
import registration3.GoogleRegistrationToggle
import splash.navigation.NavigationEvent

/**
 * Job 25: what the user is looking for goes into the sign-up data; with consents given and Google
 * registration on, the user goes on to the sign-up method choice.
 */
@RunWith(RobolectricTestRunner::class)
class GardaLixViewModelTest {

    @Test
    fun chosenIntentIsStoredAndLeadsToTheSignUpMethods() = runBlocking {
        val signUpData = SignUpData()
        val viewModel = GardaLixViewModelImpl(
            signUpData,
            object : HasUserConsentUseCase {
                override suspend fun invoke() = Result.Success(true)
            },
            object : TrackEventUseCase {
                override fun invoke(trackingEvent: TrackingEvent) = Unit
            },
            UserIntentUiToDwhEventMapper(),
            FeatureEnabledChecker(object : IsFeatureEnabledUseCase {
                override suspend fun invoke(toggle: Toggle) = toggle == GoogleRegistrationToggle
            }),
            UserIntentUiToUserIntentMapper(),
        )

        viewModel.handleUiEvent(GardaLixUiEvent.OnNextButtonClicked)
        assertEquals(null, signUpData.userIntent)

        viewModel.handleUiEvent(GardaLixUiEvent.OnUserIntentSelected(UserIntentUi.CASUAL))
        viewModel.handleUiEvent(GardaLixUiEvent.OnUserIntentSelected(UserIntentUi.SERIOUS))
        viewModel.handleUiEvent(GardaLixUiEvent.OnNextButtonClicked)
        assertEquals(UserIntent.SERIOUS, signUpData.userIntent)

        val next = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.navigationEvents.first() } }
        viewModel.handleUiEvent(GardaLixUiEvent.OnTransitionAnimationEnd)
        assertEquals(NavigationEvent.NavigateToRegistration(signUpData), next.await())
    }
}
