/*
 * Derives a default offer type and expiry date from the paywall offer. For premium products it
 * lets the subclass settle the type, then passes the type to the dialog model factory. The
 * subclass hook also receives the offer's event name built from the default type, so it can update
 * event engine values before the dialog model is created.
 */
package app.discount

import app.discount.dialog.DialogModelCreator
import app.discount.dialog.DialogModelFactory
import app.util.DateTimeUtils
import app.zenvelin.EventEngine
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import java.util.Date

/**
 * Builds the discount dialog of an offer: the offer's premium discount gives the default offer
 * type, which the destination's factory settles for a premium dialog (counting the impression);
 * the dialog model factory then writes the texts.
 */
internal abstract class BaseDiscountDialogModelFactory(
    protected val eventEngine: EventEngine,
    private val discountDialogFactory: DialogModelFactory,
    protected val offerEventNameFactory: OfferEventNameFactory,
    dateTimeUtils: DateTimeUtils,
) : DialogModelCreator {

    /**
     * Returns the offer type to use. It is called only for premium products, with the default
     * type, the event name built from that type, and the expiry date.
     */
    protected abstract suspend fun determinePremiumDestinationSpecificOfferTypeAndUpdateEventEngineValues(
        offer: PaywallOffer?,
        defaultOfferType: OfferType,
        alreadySeenEventName: String,
        offerValidUntil: Date?,
    ): OfferType

    override suspend fun createDialogModelIfNecessary(
        paywallOffer: PaywallOffer,
        productType: ProductType,
        trackingPath: TrackingPath?,
    ): DiscountDialogModel? {
        // In-app offers always yield the IAP discount type and their date. Hybrid and showroom
        // offers take both from their premium discount info.
        val (defaultOfferType, validUntil) = when (paywallOffer) {
            is PaywallOffer.InApp -> OfferType.IAP_DISCOUNT to paywallOffer.productOffer.premiumOffer.discountInfo.validThruDate
            is PaywallOffer.Hybrid -> paywallOffer.productOffer.premiumDiscountInfo?.let { it.type to it.validThruDate }
            is PaywallOffer.ShowRoom -> paywallOffer.productOffer.premiumDiscountInfo?.let { it.type to it.validThruDate }
            // NoOffer, and a hybrid or showroom offer without premium discount info, all fall back
            // to the unknown type with no expiry date.
            PaywallOffer.NoOffer -> null
        } ?: (OfferType._UNKNOWN_ to null)
        // Non-premium products skip the hook, so the default type is kept and the hook's event
        // engine updates do not happen.
        val offerType = if (productType == ProductType.PREMIUM) {
            determinePremiumDestinationSpecificOfferTypeAndUpdateEventEngineValues(
                paywallOffer,
                defaultOfferType,
                paywallOffer.getEventName(offerEventNameFactory, productType, defaultOfferType),
                validUntil,
            )
        } else {
            defaultOfferType
        }
        // The dialog factory decides whether a model is built; null here means no dialog.
        return discountDialogFactory.createDialogModel(paywallOffer, offerType, productType, trackingPath)
    }
}
