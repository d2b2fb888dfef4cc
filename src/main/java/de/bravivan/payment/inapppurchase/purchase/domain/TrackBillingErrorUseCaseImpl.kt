/*
 * Turns a billing error type into a tracking event through the injected mapper and hands that
 * event to the event tracking use case.
 */
package de.bravivan.payment.inapppurchase.purchase.domain

import mapper.Mapper
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.usecase.TrackBillingErrorUseCase

class TrackBillingErrorUseCaseImpl(
    private val mapper: Mapper<BillingErrorType, TrackingEvent>,
    private val trackEvent: TrackEventUseCase
) : TrackBillingErrorUseCase {

    /**
     * Each call maps exactly one error and sends exactly one event, so a caller that reports
     * several failed purchases triggers one event per failure.
     */
    override fun invoke(errorType: BillingErrorType) {
        val trackingEvent = mapper.map(errorType)
        trackEvent(trackingEvent)
    }
}
