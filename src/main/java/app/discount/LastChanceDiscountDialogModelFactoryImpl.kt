/*
 * Chooses between the default offer type and LAST_CHANCE for premium destinations. The choice
 * depends on whether the default-type impression has already occurred and whether the offer's
 * expiry is less than a day ahead of TimeProvider's current time. Every call fires the
 * default-type impression event. A LAST_CHANCE choice fires its own event before that one.
 */
package app.discount

import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import app.discount.dialog.DialogModelFactory
import app.zenvelin.EventEngine
import app.util.DateTimeUtils
import time.TimeProvider
import java.util.Date

internal class LastChanceDiscountDialogModelFactoryImpl(
    eventEngine: EventEngine,
    private val timeProvider: TimeProvider,
    discountDialogFactory: DialogModelFactory,
    offerEventNameFactory: OfferEventNameFactory,
    dateTimeUtils: DateTimeUtils
) : BaseDiscountDialogModelFactory(
    eventEngine,
    discountDialogFactory,
    offerEventNameFactory,
    dateTimeUtils
) {

    // 24 hours in milliseconds
    private val oneDay = 86_400_000L

    private fun PaywallOffer?.getEventNameForOfferType(offerType: OfferType): String? =
        this?.getEventName(offerEventNameFactory, ProductType.PREMIUM, offerType)

    /**
     * True only when the date is non-null, strictly after now, and less than oneDay ms ahead. With
     * now = 1_000, an expiry of 86_400_999 gives true. An expiry of 86_401_000 gives false because
     * the difference equals oneDay. An expiry of 1_000 gives false because it is not after now.
     */
    private fun Date?.offerTipIsWithinNext24HoursOf(currentTime: Long): Boolean {
        val localDate = this
        return localDate != null
                && localDate.time - currentTime < oneDay
                && localDate.after(Date(currentTime))
    }

    override suspend fun determinePremiumDestinationSpecificOfferTypeAndUpdateEventEngineValues(
        offer: PaywallOffer?,
        defaultOfferType: OfferType,
        alreadySeenEventName: String,
        offerValidUntil: Date?
    ): OfferType {
        var offerType = defaultOfferType
        val eventNameIDForOfferImpression = offer.getEventNameForOfferType(offerType)
        // This check runs before this call's own default-type impression is fired below.
        val alreadySeenEventCount = eventEngine.alreadyOccured(eventNameIDForOfferImpression)
        // alreadySeenEventName is not read; only the impression name derived from the offer is
        // checked.
        if (alreadySeenEventCount && offerValidUntil.offerTipIsWithinNext24HoursOf(timeProvider.currentTimeMillis())) {
            offerType = OfferType.LAST_CHANCE
            val eventNameIDForLastChanceImpression = offer.getEventNameForOfferType(offerType)
            // The LAST_CHANCE event is fired before the default-type event on the following line.
            eventEngine.fire(eventNameIDForLastChanceImpression)
        }
        eventEngine.fire(eventNameIDForOfferImpression)
        return offerType
    }
}
