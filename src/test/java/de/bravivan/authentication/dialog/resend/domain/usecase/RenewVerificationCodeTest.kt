package de.bravivan.authentication.dialog.resend.domain.usecase

import app.tracking2.TrackingService
import app.verification.RenewVerificationCodeRepositoryImpl
import app.verification.RenewVerificationCodeResultMapper
import auth.data.StandInAuth
import auth.verification.resend.RenewVerificationCodeRepository2
import de.bravivan.authentication.common.domain.DeviceVerificationBlockedRepositoryImpl
import de.bravivan.authentication.dialog.resend.data.remote.RenewVerificationCodeApi
import de.bravivan.authentication.dialog.resend.domain.model.RenewVerificationCodeResult
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.endpoints.OnboardingEndpoints

/**
 * Job 16's error path (a new code is sent from the start in DeviceVerificationHelpFromStartTest): a
 * refusal with a block window switches resending off for that time.
 */
@RunWith(RobolectricTestRunner::class)
class RenewVerificationCodeTest {

    private val auth = StandInAuth()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() {
        scope.cancel()
        auth.stop()
    }

    @Test
    fun blockWindowDisablesResending() = runBlocking {
        val tracked = mutableListOf<TrackingEvent>()
        val blocked = DeviceVerificationBlockedRepositoryImpl(scope)
        val renew = RenewVerificationCodeUseCase(
            blocked,
            RenewVerificationCodeRepositoryImpl(
                RenewVerificationCodeRepository2(auth.retrofit.create(RenewVerificationCodeApi::class.java)),
                RenewVerificationCodeResultMapper()
            ),
            object : TrackingService {
                override fun track(event: TrackingEvent, additionalParameters: Set<TrackingParameter>) { tracked += event }
                override fun trackEvent(event: TrackingEvent) { tracked += event }
            }
        )

        OnboardingEndpoints.onboarding(auth.backend.store).resendBlockMillis = 60_000
        assertTrue(renew.renewCode("ben@example.com") is RenewVerificationCodeResult.BlockedWithDelay)
        assertEquals(false, blocked.getResendCodeEnabledState().value)
        assertEquals(listOf(TrackingEvent.RENEW_VERIFICATION_CODE_BLOCKED_WEBAPI), tracked)
    }
}
