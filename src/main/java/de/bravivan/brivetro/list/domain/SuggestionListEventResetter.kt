/*
 * Resets the open-suggestions event once the user has seen both the premium and the match-unlock
 * offer events for the current paywall offer, and has opened suggestions more than four times. The
 * public reset picks a helper by PaywallOffer subtype. Each helper builds two event names through
 * the offer's getEventName and the injected factory, reads the count, and then decides whether to
 * reset. All state lives in the EventEngine, so calling reset again only matters after new events
 * have been recorded.
 */
package de.bravivan.brivetro.list.domain

import app.flow.Logger
import app.zenvelin.EventEngine
import app.zenvelin.StyleResourceIds
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory

class SuggestionListEventResetter constructor(private val eventEngine: EventEngine, private val offerEventNameFactory: OfferEventNameFactory) {

    /**
     * This key is counted and reset by every helper.
     */
    private val EVENT_OPEN_SUGGESTIONS = StyleResourceIds.OPEN_SUGGESTIONS

    private suspend fun resetForHybrid(hybrid: PaywallOffer.Hybrid) {
        val premium = hybrid.productOffer.premiumDiscountInfo
        // With no premium discount info or type, the premium name falls back to an empty string
        // rather than null.
        val premiumEventName = premium?.type?.let { type ->
            hybrid.getEventName(
                offerEventNameFactory,
                ProductType.PREMIUM,
                type)
        } ?: ""
        val directEventName = hybrid.getEventName(offerEventNameFactory, ProductType.MATCH_UNLOCK, OfferType.DIRECT)
        val eventCount = eventEngine.count(this.EVENT_OPEN_SUGGESTIONS)

        // This reset happens only when all three hold: the premium event occurred, the direct
        // event occurred, and the count is above four. For example, a count of 5 with both events
        // seen resets, while a count of 4 returns.
        if (!eventEngine.alreadyOccured(premiumEventName) || !eventEngine.alreadyOccured(directEventName) || eventCount <= 4) return

        eventEngine.reset(EVENT_OPEN_SUGGESTIONS)
    }

    private suspend fun resetForInApp(inApp: PaywallOffer.InApp) {
        // InApp uses IAP_DISCOUNT for both products, where Hybrid and ShowRoom use the premium
        // discount's own type and DIRECT.
        val premiumEventName = inApp.getEventName(offerEventNameFactory, ProductType.PREMIUM, OfferType.IAP_DISCOUNT)
        val directEventName = inApp.getEventName(offerEventNameFactory, ProductType.MATCH_UNLOCK, OfferType.IAP_DISCOUNT)
        val eventCount = eventEngine.count(this.EVENT_OPEN_SUGGESTIONS)

        if (!eventEngine.alreadyOccured(premiumEventName) || !eventEngine.alreadyOccured(directEventName) || eventCount <= 4) return

        eventEngine.reset(EVENT_OPEN_SUGGESTIONS)
    }

    private suspend fun resetForShowRoom(showRoom: PaywallOffer.ShowRoom) {
        val premium = showRoom.productOffer.premiumDiscountInfo
        val premiumEventName = premium?.type?.let { type ->
            showRoom.getEventName(
                offerEventNameFactory,
                ProductType.PREMIUM,
                type)
        } ?: ""
        val directEventName = showRoom.getEventName(offerEventNameFactory, ProductType.MATCH_UNLOCK, OfferType.DIRECT)
        val eventCount = eventEngine.count(this.EVENT_OPEN_SUGGESTIONS)

        if (!eventEngine.alreadyOccured(premiumEventName) || !eventEngine.alreadyOccured(directEventName) || eventCount <= 4) return

        eventEngine.reset(EVENT_OPEN_SUGGESTIONS)
    }

    suspend fun reset(paywallOffer: PaywallOffer) {
        // The when covers all four subtypes, and NoOffer only logs.
        when (paywallOffer) {
            is PaywallOffer.NoOffer -> Logger.log()
            is PaywallOffer.InApp -> resetForInApp(paywallOffer)
            is PaywallOffer.ShowRoom -> resetForShowRoom(paywallOffer)
            is PaywallOffer.Hybrid -> resetForHybrid(paywallOffer)
        }
    }
}
