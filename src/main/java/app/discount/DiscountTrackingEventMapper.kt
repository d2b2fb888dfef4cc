/*
 * Turns a discount dialog model into an abort tracking event. Only premium products produce one:
 * each offer type maps to a fixed offer name and event name, and the paywall origin's tracking
 * path goes with it. Unknown offers and non-premium products yield NoOp.
 */
package app.discount

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.NoOp
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductType
import tracking.DiscountDialogAbortEvent

class DiscountTrackingEventMapper : TrackingEventMapper {

    /**
     * Any product type other than PREMIUM skips the offer mapping and returns NoOp.
     */
    override fun map(model: DiscountDialogModel): TrackingEvent = if (model.productType == ProductType.PREMIUM) {
        // This is null when the origin has no tracking path, and the events then carry a null
        // path.
        val trackingPath = model.paywallOrigin.trackingPath?.value
        // This when is an expression with no else branch, so every OfferType value needs its own
        // branch here, or the code does not compile.
        when (model.offerType) {
            OfferType.CRM -> DiscountDialogAbortEvent(
                trackingPath = trackingPath,
                offerName = "CRM",
                trackingEventName = "discountlayer_crm_abort"
            )

            OfferType.CRM_RENEWAL -> DiscountDialogAbortEvent(
                trackingPath = trackingPath,
                offerName = "CRM_RENEWAL",
                trackingEventName = "discountlayer_crm_renewal_abort"
            )

            OfferType.WELCOME_BACK -> DiscountDialogAbortEvent(
                trackingPath = trackingPath,
                offerName = "WELCOME_BACK",
                trackingEventName = "welcomebackoffer_special_abort"
            )

            OfferType.LAST_CHANCE -> DiscountDialogAbortEvent(
                trackingPath = trackingPath,
                offerName = "LAST_CHANCE",
                trackingEventName = "discountlayer_lastchance_abort"
            )

            // INTERSTITIAL and IAP_INTERSTITIAL build identical events, so tracking cannot tell
            // these two offer types apart.
            OfferType.INTERSTITIAL -> DiscountDialogAbortEvent(
                trackingPath = trackingPath,
                offerName = "INTERSTITIAL",
                trackingEventName = "discountlayer_interstitial_abort"
            )

            // DIRECT reports the offer name "WELCOME", not its own type name.
            OfferType.DIRECT -> DiscountDialogAbortEvent(
                trackingPath = trackingPath,
                offerName = "WELCOME",
                trackingEventName = "welcomeoffer_special_abort"
            )

            OfferType.MARKETING -> DiscountDialogAbortEvent(
                trackingPath = trackingPath,
                offerName = "MARKETING",
                trackingEventName = "discountlayer_marketing_abort"
            )

            OfferType.IAP_INTERSTITIAL -> DiscountDialogAbortEvent(
                trackingPath = trackingPath,
                offerName = "INTERSTITIAL",
                trackingEventName = "discountlayer_interstitial_abort"
            )

            OfferType.IAP_DISCOUNT -> DiscountDialogAbortEvent(
                trackingPath = trackingPath,
                offerName = "IAP_DISCOUNT",
                trackingEventName = "iap_welcomeoffer_special_abort"
            )

            // An unrecognised offer type sends nothing, even for premium products.
            OfferType._UNKNOWN_ -> NoOp
        }
    } else {
        NoOp
    }

}
