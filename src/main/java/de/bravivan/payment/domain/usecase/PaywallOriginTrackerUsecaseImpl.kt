/*
 * Records the PaywallOrigin that opened the premium screen. The mapper turns the origin into
 * tracking parameters, which are wrapped in a PremiumScreenOpenedTrackingEvent and passed to
 * TrackEventUseCase.
 */
package de.bravivan.payment.domain.usecase

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.payment.domain.PaywallOriginToTrackingParameterSetMapper
import de.bravivan.payment.domain.model.tracking.PremiumScreenOpenedTrackingEvent

class PaywallOriginTrackerUsecaseImpl(
    private val paywallOriginToTrackingParameterSetMapper: PaywallOriginToTrackingParameterSetMapper,
    private val trackEvent: TrackEventUseCase
) : PaywallOriginTrackerUsecase {
    override fun track(origin: PaywallOrigin) {
        // Inside run, this is the mapped parameter map, not the use case.
        paywallOriginToTrackingParameterSetMapper.map(origin).run {
            trackEvent(PremiumScreenOpenedTrackingEvent(additionalParameters = this))
        }
    }
}
