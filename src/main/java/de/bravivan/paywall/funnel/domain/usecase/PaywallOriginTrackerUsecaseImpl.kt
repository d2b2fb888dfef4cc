/*
 * Records a premium-screen-opened tracking event for a paywall origin: the injected mapper turns
 * the origin into a tracking parameter set, which is wrapped in PremiumScreenOpenedTrackingEvent
 * and passed to the injected TrackEventUseCase.
 */
package de.bravivan.paywall.funnel.domain.usecase

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.payment.domain.PaywallOriginToTrackingParameterSetMapper
import de.bravivan.payment.domain.model.tracking.PremiumScreenOpenedTrackingEvent

class PaywallOriginTrackerUsecaseImpl(
    private val paywallOriginToTrackingParameterSetMapper: PaywallOriginToTrackingParameterSetMapper,
    private val trackEvent: TrackEventUseCase
) : PaywallOriginTrackerUsecase {
    override fun track(origin: PaywallOrigin) {
        trackEvent(
            PremiumScreenOpenedTrackingEvent(paywallOriginToTrackingParameterSetMapper.map(origin))
        )
    }
}
