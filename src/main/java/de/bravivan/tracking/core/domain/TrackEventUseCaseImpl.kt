/*
 * Sends each tracking event to every tracker in the injected set, one after another in the set's
 * iteration order.
 */
package de.bravivan.tracking.core.domain

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import tracking.Tracker

internal class TrackEventUseCaseImpl(
    private val trackers: Set<@JvmSuppressWildcards Tracker>
) : TrackEventUseCase {

    override fun invoke(trackingEvent: TrackingEvent) {
        trackers.forEach { it.trackEvent(trackingEvent) }
    }
}
