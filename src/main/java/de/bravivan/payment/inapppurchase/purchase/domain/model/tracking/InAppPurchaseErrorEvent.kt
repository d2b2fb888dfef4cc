/*
 * Tracking events for failed in-app purchases, with one data object for each kind of error. Every
 * case takes the payment category and the in_app_purchase_error subcategory from the base class.
 * The cases differ only in the action string passed to the constructor, so a new error needs just
 * a new object with its own action.
 */
package de.bravivan.payment.inapppurchase.purchase.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * An in-app purchase failed; the action names the billing error.
 */
sealed class InAppPurchaseErrorEvent(override val action: String) : DwhEvent {
    override val category: String = "payment"
    override val subcategory: String = "in_app_purchase_error"

    data object ProductsCorrupt : InAppPurchaseErrorEvent("products_corrupt")
    data object BillingUnavailable : InAppPurchaseErrorEvent("billing_unavailable")
    data object DeveloperError : InAppPurchaseErrorEvent("developer_error")
    data object FeatureNotSupported : InAppPurchaseErrorEvent("feature_not_supported")
    data object ItemAlreadyOwned : InAppPurchaseErrorEvent("item_already_owned")
    data object ItemNotOwned : InAppPurchaseErrorEvent("item_not_owned")
    data object ItemUnavailable : InAppPurchaseErrorEvent("item_unavailable")
    data object ServiceDisconnected : InAppPurchaseErrorEvent("service_disconnected")
    data object ServiceTimeout : InAppPurchaseErrorEvent("service_timeout")
    data object ServiceUnavailable : InAppPurchaseErrorEvent("service_unavailable")
    data object UserCanceled : InAppPurchaseErrorEvent("user_canceled")
    /**
     * The action reads backend_confirmation_failed although the object name says acknowledgement.
     * Analytics sees only the action string, so renaming the object leaves tracked data unchanged.
     */
    data object BackendAcknowledgementFailed : InAppPurchaseErrorEvent("backend_confirmation_failed")
    data object UnspecifiedError : InAppPurchaseErrorEvent("unspecified_error")
}
