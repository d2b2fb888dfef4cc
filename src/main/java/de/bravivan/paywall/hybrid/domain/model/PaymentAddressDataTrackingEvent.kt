package de.bravivan.paywall.hybrid.domain.model

import de.bravivan.contract.tracking.core.model.AdjustEvent

/**
 * The web paywall switched to the address data (an order begins); reported to Adjust under the
 * order event's token. Written from its caller, paywall/hybrid/webview/AddressDataUrlHandler.
 */
data class PaymentAddressDataTrackingEvent(
    override val adjustTrackingId: String,
) : AdjustEvent
