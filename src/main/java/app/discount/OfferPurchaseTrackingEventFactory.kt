/*
 * Maps a discount dialog model to a purchase tracking event. Non-premium products and _UNKNOWN_
 * offer types yield NoOp. Every other offer type yields an OfferPurchaseEvent carrying the
 * origin's tracking path and a type label. The class does not implement OfferTrackingEventFactory,
 * though its method has the same shape.
 */
package app.discount

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.NoOp
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductType
import app.discount.tracking.OfferPurchaseEvent

internal class OfferPurchaseTrackingEventFactory {

    fun createTrackingEvent(model: DiscountDialogModel): TrackingEvent {
        return when {
            model.productType != ProductType.PREMIUM -> NoOp
            else -> {
                // Origin is null when the paywall origin has no tracking path, and it is passed on
                // as null.
                val origin = model.paywallOrigin.trackingPath?.value
                val offerType = model.offerType
                // This when is exhaustive over OfferType. Any new constant stops compilation until
                // it is mapped here.
                when (offerType) {
                    OfferType.CRM -> OfferPurchaseEvent(origin, "CRM")
                    OfferType.CRM_RENEWAL -> OfferPurchaseEvent(origin, "CRM_RENEWAL")
                    // DIRECT is labelled "WELCOME", not "DIRECT".
                    OfferType.DIRECT -> OfferPurchaseEvent(origin, "WELCOME")
                    OfferType.IAP_DISCOUNT -> OfferPurchaseEvent(origin, "IAP_DISCOUNT")
                    // Both interstitial kinds share the label "INTERSTITIAL", so purchase events
                    // do not tell in-app interstitials apart.
                    OfferType.IAP_INTERSTITIAL -> OfferPurchaseEvent(origin, "INTERSTITIAL")
                    OfferType.INTERSTITIAL -> OfferPurchaseEvent(origin, "INTERSTITIAL")
                    OfferType.LAST_CHANCE -> OfferPurchaseEvent(origin, "LAST_CHANCE")
                    OfferType.MARKETING -> OfferPurchaseEvent(origin, "MARKETING")
                    OfferType.WELCOME_BACK -> OfferPurchaseEvent(origin, "WELCOME_BACK")
                    OfferType._UNKNOWN_ -> NoOp
                }
            }
        }
    }
}
