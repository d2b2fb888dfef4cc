/*
 * Closed set of outcomes of a code renewal, each bound to the tracking event logged for it.
 */
package de.bravivan.authentication.dialog.resend.domain.model

import de.bravivan.tracking.core.model.TrackingEvent
/**
 * Since trackingEvent is a constructor argument, every subclass must name its event.
 */
sealed class RenewVerificationCodeResult(val trackingEvent: TrackingEvent) {

    data object Success : RenewVerificationCodeResult(
        trackingEvent = TrackingEvent.RENEW_VERIFICATION_CODE_SUCCESS
    )

    data object Error : RenewVerificationCodeResult(
        trackingEvent = TrackingEvent.RENEW_VERIFICATION_CODE_ERROR
    )

    data object Disabled : RenewVerificationCodeResult(
        trackingEvent = TrackingEvent.RENEW_VERIFICATION_CODE_DISABLED
    )

    data object Blocked : RenewVerificationCodeResult(
        trackingEvent = TrackingEvent.RENEW_VERIFICATION_CODE_BLOCKED_CLOUDFLARE
    )

    /**
     * Only this outcome carries data, and its delay is what the use case passes to startBlock.
     */
    data class BlockedWithDelay(val delay: Long): RenewVerificationCodeResult(
        trackingEvent = TrackingEvent.RENEW_VERIFICATION_CODE_BLOCKED_WEBAPI
    )
}
