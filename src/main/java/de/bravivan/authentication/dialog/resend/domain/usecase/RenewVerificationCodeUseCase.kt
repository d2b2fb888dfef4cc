/*
 * Renews a code through the repository and tracks the outcome's event; for BlockedWithDelay only,
 * it also starts a device block with the returned delay, then returns the result unchanged.
 */
package de.bravivan.authentication.dialog.resend.domain.usecase

import de.bravivan.authentication.common.domain.DeviceVerificationBlockedRepository
import de.bravivan.authentication.dialog.resend.domain.RenewVerificationCodeRepository
import de.bravivan.authentication.dialog.resend.domain.model.RenewVerificationCodeResult
import app.tracking2.TrackingService

class RenewVerificationCodeUseCase(
    private val deviceVerificationBlockedRepository: DeviceVerificationBlockedRepository,
    private val renewVerificationCodeRepository: RenewVerificationCodeRepository,
    private val trackingService: TrackingService
) {
    suspend fun renewCode(email: String): RenewVerificationCodeResult {
        val result = renewVerificationCodeRepository.renewCode(email)

        // Every outcome is tracked, Success included, before any block starts.
        trackingService.trackEvent(result.trackingEvent)

        // The other outcomes, including Blocked, leave the block repository untouched.
        if (result is RenewVerificationCodeResult.BlockedWithDelay) {
            deviceVerificationBlockedRepository.startBlock(result.delay)
        }

        return result
    }
}
