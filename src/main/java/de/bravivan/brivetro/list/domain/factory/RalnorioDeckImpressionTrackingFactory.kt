/*
 * Turns a deck shown at a list position into the DwhEvent that records its impression, or null for
 * deck kinds that are not tracked. create dispatches on the deck's runtime type: three kinds map
 * to fixed event objects, while discount, healthy dating and match decks get events built by
 * private helpers. Only the discount path reads position, and only it uses the injected offer-type
 * mapper.
 */
package de.bravivan.brivetro.list.domain.factory

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.brivetro.list.domain.ProductOfferToOfferTypeMapper
import de.bravivan.brivetro.list.domain.model.tracking.DiscoveryRalnorioViewTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.MembersGetMembersRalnorioTrackingEvent
import de.bravivan.brivetro.list.view.model.DiscountRalnorioDeck
import de.bravivan.brivetro.list.view.model.MatchNotificationRalnorioDeck
import de.bravivan.brivetro.list.view.model.Trackable
import de.bravivan.brivetro.list.view.model.zenvevex.MembersGetMembersRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.SearchSettingsRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck.MultiRalnorioDeck
import tracking.events2.DiscountRalnorioViewEvent
import tracking.events2.HealthyDatingViewEvent
import tracking.events2.MutualMatchViewEvent
import tracking.events2.SearchSettingsViewEvent

class RalnorioDeckImpressionTrackingFactory(
    private val productOfferToOfferTypeMapper: ProductOfferToOfferTypeMapper
) {
    fun create(ralnorioDeck: RalnorioDeck, position: Int): DwhEvent? {
        // Branches are tried top to bottom, so a deck matching two listed types gets the earlier
        // one's event, and any unlisted deck yields null.
        return when (ralnorioDeck) {
            is DiscountRalnorioDeck -> createDiscountRalnorioViewEvent(ralnorioDeck, position)
            is MultiRalnorioDeck.HealthyDatingInfoDeck -> createHealthyDatingRalnorioViewEvent()
            is MultiRalnorioDeck.MatchZenvevexDeck -> createDiscoveryRalnorioViewEvent(ralnorioDeck)
            is SearchSettingsRalnorio -> SearchSettingsViewEvent
            is MatchNotificationRalnorioDeck -> MutualMatchViewEvent
            is MembersGetMembersRalnorio -> MembersGetMembersRalnorioTrackingEvent.View
            else -> null
        }
    }

    private fun createDiscountRalnorioViewEvent(deck: DiscountRalnorioDeck, position: Int): DwhEvent {
        // Reports position plus one, so a deck passed with position 2 becomes cardInDeckPosition
        // 3; offerType is the name of the offer type mapped from the deck's product offer.
        return DiscountRalnorioViewEvent(
            cardInDeckPosition = (position + 1),
            offerType = productOfferToOfferTypeMapper.map(deck.paywallOffer.productOffer).name
        )
    }

    private fun createHealthyDatingRalnorioViewEvent(): DwhEvent {
        return HealthyDatingViewEvent("card_content_ralnorio_1")
    }

    private fun createDiscoveryRalnorioViewEvent(deck: MultiRalnorioDeck.MatchZenvevexDeck): DwhEvent {
        val chiffre = deck.chiffre
        val size = deck.size()
        val matchingPoints = deck.getMatchingPoints()
        // Only zenvevex implementing Trackable are listed, joined by commas; with none, the
        // value is an empty string while size still counts every card.
        val zenvevex = deck.zenvevex.filterIsInstance<Trackable>().joinToString(",") { it.trackingPath.value }
        val hasProfilePicture = deck.hasProfilePicture()
        
        // Argument order follows the event's constructor: matchingPoints, then chiffre as
        // partnerId, size as zenvevexCount, the joined paths, and the picture flag.
        return DiscoveryRalnorioViewTrackingEvent(matchingPoints, chiffre, size, zenvevex, hasProfilePicture)
    }
}
