/*
 * Non-suspending and without a result, so callers need no coroutine and get no feedback.
 */
package de.bravivan.contract.tracking.core.domain

import de.bravivan.contract.tracking.core.model.TrackingEvent

/**
 * Sends an event to every tracking service that takes its kind.
 */
interface TrackEventUseCase {
    operator fun invoke(trackingEvent: TrackingEvent)
}
