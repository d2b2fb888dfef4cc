/*
 * Forwards one call to the blocked-state repository, which clears the stored block so the device
 * verification code can be resent.
 */
package de.bravivan.authentication.verification.domain.usecase

import de.bravivan.authentication.common.domain.DeviceVerificationBlockedRepository

/** Lifts the block on resending the device verification code. */
class DeviceVerificationResetResendCodeStateUseCase(
    private val deviceVerificationBlockedRepository: DeviceVerificationBlockedRepository,
) {
    operator fun invoke() = deviceVerificationBlockedRepository.resetBlockedState()
}
