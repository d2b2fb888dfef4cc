package de.bravivan.payment.inapppurchase.purchase.domain.model.tracking

import de.bravivan.contract.tracking.core.model.AdjustEvent

/**
 * A purchase reached the server; carries the price and currency as parameters.
 */
class SuccessFullInAppPurchaseEvent(
    override val adjustTrackingId: String,
    override val additionalParameters: Map<String, String>,
) : AdjustEvent
