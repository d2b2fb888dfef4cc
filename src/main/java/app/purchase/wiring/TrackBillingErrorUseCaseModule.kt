/*
 * Creates the billing-error tracking use case by pairing the given event tracker with a newly
 * built mapper from billing error types to tracking events.
 */
package app.purchase.wiring

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.usecase.TrackBillingErrorUseCase
import de.bravivan.payment.inapppurchase.purchase.domain.TrackBillingErrorUseCaseImpl
import de.bravivan.payment.inapppurchase.purchase.domain.mapper.BillingErrorTypeToTrackingEventMapper

class TrackBillingErrorUseCaseModule {
    fun provideTrackBillingErrorUseCase(trackEventUseCase: TrackEventUseCase): TrackBillingErrorUseCase {
        return TrackBillingErrorUseCaseImpl(
            trackEvent = trackEventUseCase,
            mapper = BillingErrorTypeToTrackingEventMapper()
        )
    }
}
