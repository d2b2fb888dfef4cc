/*
 * Maps a discount dialog model to a view tracking event. Non-premium models and _UNKNOWN_ offer
 * types give NoOp. Every other type gives an OfferViewEvent with the origin's tracking path, a
 * type label, and a per-type view event name. The labels match those of
 * OfferPurchaseTrackingEventFactory.
 */
package app.discount

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.NoOp
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductType
import app.discount.tracking.OfferViewEvent

internal class OfferViewTrackingEventFactory : OfferTrackingEventFactory {

    /**
     * The override narrows the interface's nullable return to TrackingEvent, so this
     * implementation never returns null.
     */
    override fun createTrackingEvent(model: DiscountDialogModel): TrackingEvent {
        return when {
            model.productType != ProductType.PREMIUM -> NoOp
            else -> {
                // Origin stays null when the paywall origin has no tracking path.
                val origin = model.paywallOrigin.trackingPath?.value
                val offerType = model.offerType
                // This when is exhaustive over OfferType. A new constant must be mapped here, and
                // in the purchase factory if the labels are to stay aligned.
                when (offerType) {
                    OfferType.CRM -> OfferViewEvent(origin, "CRM", "discountlayer_crm_view")
                    OfferType.CRM_RENEWAL -> OfferViewEvent(
                        origin,
                        "CRM_RENEWAL",
                        "discountlayer_crm_renewal_view"
                    )
                    // DIRECT uses the label "WELCOME", matching the purchase event's label.
                    OfferType.DIRECT -> OfferViewEvent(origin, "WELCOME", "welcomeoffer_special_view")
                    // The event name groups IAP_DISCOUNT with the welcome-offer views, while its
                    // label stays "IAP_DISCOUNT".
                    OfferType.IAP_DISCOUNT -> OfferViewEvent(
                        origin,
                        "IAP_DISCOUNT",
                        "iap_welcomeoffer_special_view"
                    )
                    // IAP_INTERSTITIAL and INTERSTITIAL produce identical events, so this event
                    // cannot tell them apart.
                    OfferType.IAP_INTERSTITIAL -> OfferViewEvent(
                        origin,
                        "INTERSTITIAL",
                        "discountlayer_interstitial_view"
                    )
                    OfferType.INTERSTITIAL -> OfferViewEvent(
                        origin,
                        "INTERSTITIAL",
                        "discountlayer_interstitial_view"
                    )
                    OfferType.LAST_CHANCE -> OfferViewEvent(
                        origin,
                        "LAST_CHANCE",
                        "discountlayer_lastchance_view"
                    )
                    OfferType.MARKETING -> OfferViewEvent(
                        origin,
                        "MARKETING",
                        "discountlayer_marketing_view"
                    )
                    OfferType.WELCOME_BACK -> OfferViewEvent(
                        origin,
                        "WELCOME_BACK",
                        "welcomebackoffer_special_view"
                    )
                    // Unknown types yield NoOp rather than null, consistent with the non-null
                    // return type.
                    OfferType._UNKNOWN_ -> NoOp
                }
            }
        }
    }
}
