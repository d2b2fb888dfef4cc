/*
 * Turns each BillingErrorType into the TrackingEvent to record for it, using one when expression
 * with a branch per constant. Most branches pick an InAppPurchaseErrorEvent, while NETWORK_ERROR
 * and PURCHASE_IS_PENDING map to NoOp.
 */
package de.bravivan.payment.inapppurchase.purchase.domain.mapper

import mapper.Mapper
import de.bravivan.contract.tracking.core.model.NoOp
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.inapppurchase.purchase.domain.model.tracking.InAppPurchaseErrorEvent

class BillingErrorTypeToTrackingEventMapper : Mapper<BillingErrorType, TrackingEvent> {
    /**
     * With no else branch, a new BillingErrorType constant stops compilation until it is mapped
     * here.
     */
    override fun map(from: BillingErrorType): TrackingEvent = when (from) {
        BillingErrorType.PRODUCTS_CORRUPT -> InAppPurchaseErrorEvent.ProductsCorrupt
        BillingErrorType.BILLING_UNAVAILABLE -> InAppPurchaseErrorEvent.BillingUnavailable
        BillingErrorType.DEVELOPER_ERROR -> InAppPurchaseErrorEvent.DeveloperError
        BillingErrorType.FEATURE_NOT_SUPPORTED -> InAppPurchaseErrorEvent.FeatureNotSupported
        BillingErrorType.ITEM_ALREADY_OWNED -> InAppPurchaseErrorEvent.ItemAlreadyOwned
        BillingErrorType.ITEM_NOT_OWNED -> InAppPurchaseErrorEvent.ItemNotOwned
        BillingErrorType.ITEM_UNAVAILABLE -> InAppPurchaseErrorEvent.ItemUnavailable
        // Network failures get NoOp, not an error event.
        BillingErrorType.NETWORK_ERROR -> NoOp
        BillingErrorType.SERVICE_DISCONNECTED -> InAppPurchaseErrorEvent.ServiceDisconnected
        BillingErrorType.SERVICE_TIMEOUT -> InAppPurchaseErrorEvent.ServiceTimeout
        BillingErrorType.SERVICE_UNAVAILABLE -> InAppPurchaseErrorEvent.ServiceUnavailable
        BillingErrorType.USER_CANCELED -> InAppPurchaseErrorEvent.UserCanceled
        // API_ERROR is tracked as a failed backend acknowledgement rather than under a matching
        // event name.
        BillingErrorType.API_ERROR -> InAppPurchaseErrorEvent.BackendAcknowledgementFailed
        BillingErrorType.UNSPECIFIED_ERROR -> InAppPurchaseErrorEvent.UnspecifiedError
        // Shares UnspecifiedError with UNSPECIFIED_ERROR, so tracking cannot tell the two apart.
        BillingErrorType.ERROR -> InAppPurchaseErrorEvent.UnspecifiedError
        BillingErrorType.PURCHASE_IS_PENDING -> NoOp
    }
}
