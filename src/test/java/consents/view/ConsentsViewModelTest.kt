package consents.view

import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.view.model.ConsentsSource
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.tracking.privacysettings.domain.SaveTrackingPreferencesUseCase
import de.bravivan.core.models.Result
import de.bravivan.feturetoggles.toggles.domain.IsRejectAllButtonEnabled
import de.bravivan.impl.consents.domain.ConsentRepository
import de.bravivan.impl.consents.domain.model.Consent
import de.bravivan.impl.consents.domain.tracking.TrackingOptInDeclineTrackingEvent
import de.bravivan.impl.consents.domain.usecase.HasUserConsentUseCaseImpl
import de.bravivan.impl.consents.domain.usecase.SaveUserConsentsUseCase
import de.bravivan.impl.consents.domain.util.TrackingPreferencesExtractor
import de.bravivan.impl.consents.view.model.ConsentUiEvent
import de.bravivan.impl.consents.view.model.ConsentUiState
import de.bravivan.impl.consents.view.model.ConsentsNavigationEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 28: a new user sees the first consent layer; rejecting all saves tracking switched off and
 * the registration goes on.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentsViewModelTest {

    @Test
    fun rejectingAllSavesTrackingOffAndGoesOn() = runBlocking {
        val saved = mutableListOf<TrackingPreferences>()
        val tracked = mutableListOf<TrackingEvent>()
        val signUpData = SignUpData()
        val viewModel = ConsentsViewModelImpl(
            ConsentsSource.REGISTRATION,
            signUpData,
            isReady = false,
            object : IsRejectAllButtonEnabled {
                override suspend fun invoke() = true
            },
            HasUserConsentUseCaseImpl(object : ConsentRepository {
                override suspend fun getConsents() = emptyList<Consent>()
                override suspend fun hasUserConsents() = Result.Success(false)
            }),
            SaveUserConsentsUseCase(
                object : TrackingPreferencesExtractor {
                    override fun extractFrom(consents: List<Consent>) =
                        if (consents.any { it.isAccepted }) TrackingPreferences.AllTrackingEnabled else TrackingPreferences.AllTrackingDisabled
                },
                object : SaveTrackingPreferencesUseCase {
                    override suspend fun invoke(preferences: TrackingPreferences, useApi: Boolean) { saved += preferences }
                }
            ),
            object : TrackEventUseCase {
                override fun invoke(trackingEvent: TrackingEvent) { tracked += trackingEvent }
            },
        )

        assertEquals(ConsentUiState.FirstTimeConsent(isRejectAllButtonEnabled = true), withTimeout(5_000) { viewModel.uiState.first { it != ConsentUiState.Idle } })

        viewModel.onEvent(ConsentUiEvent.RejectAllConsents(listOf(Consent("marketing", false), Consent("analytics", false))))
        assertEquals(ConsentsNavigationEvent.NavigateToNextScreen(ConsentsSource.REGISTRATION, signUpData), withTimeout(5_000) { viewModel.navigationEvents.first() })
        assertEquals(listOf(TrackingPreferences.AllTrackingDisabled), saved)
        assertEquals(listOf<TrackingEvent>(TrackingOptInDeclineTrackingEvent), tracked)
    }
}
