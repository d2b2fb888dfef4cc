/*
 * Picks the interstitial offer type for premium destinations and records impression events in the
 * event engine. In-app offers get IAP_INTERSTITIAL and all others get INTERSTITIAL. The
 * constructor dependencies are handed to BaseDiscountDialogModelFactory, and the returned type
 * replaces defaultOfferType.
 */
package app.discount

import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import app.discount.dialog.DialogModelFactory
import app.zenvelin.EventEngine
import app.util.DateTimeUtils
import java.util.Date

internal class InterstitialDiscountDialogModelFactoryImpl(
    discountDialogFactory: DialogModelFactory,
    eventEngine: EventEngine,
    offerEventNameFactory: OfferEventNameFactory,
    dateTimeUtils: DateTimeUtils
) : BaseDiscountDialogModelFactory(
    eventEngine,
    discountDialogFactory,
    offerEventNameFactory,
    dateTimeUtils
) {
    /**
     * offerImpreTrackingEventName and offerValidUntil are not read here.
     */
    override suspend fun determinePremiumDestinationSpecificOfferTypeAndUpdateEventEngineValues(
        offer: PaywallOffer?,
        defaultOfferType: OfferType,
        offerImpreTrackingEventName: String,
        offerValidUntil: Date?
    ): OfferType {
        val offerType = if (offer is PaywallOffer.InApp) OfferType.IAP_INTERSTITIAL else OfferType.INTERSTITIAL
        // Both names are null when offer is null, and they go to the engine unchanged.
        val eventNameForImpressionEventUpdate = offer?.getEventName(offerEventNameFactory, ProductType.PREMIUM, defaultOfferType)
        val eventNameForOfferImpression =  offer?.getEventName(offerEventNameFactory, ProductType.PREMIUM, offerType)
        // The interstitial-specific event is reset right before it is fired. The default-type
        // event on the next line is only fired.
        eventEngine.reset(eventNameForOfferImpression)
        eventEngine.fire(eventNameForOfferImpression)
        eventEngine.fire(eventNameForImpressionEventUpdate)
        return offerType
    }
}
