/*
 * Builds a LikeRequest for each of four card kinds. Each builder pairs the card's user identifier
 * and a Like variant with tracking data from the injected LikeTrackingDataFactory. The card itself
 * is kept as likeableItem, and origin and trackingId pass unchanged to the tracking factory.
 */
package brivetro.list

import app.di.providers.LikeTrackingDataFactory
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.brivetro.list.view.model.LikeRequest
import de.bravivan.brivetro.list.view.model.zenvevex.AboutMeRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestyleHighlightRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.SpecialSimilarityRalnorio

class LikeRequestFactory(private val likeTrackingDataFactory: LikeTrackingDataFactory) {
    /**
     * Only this builder reads the user id from card.userId.value; the other three read a chiffre
     * field from the card.
     */
    fun aboutMeLikeRequest(origin: TrackingOrigin, trackingId: String?, card: AboutMeRalnorio) = LikeRequest(
        userId = card.userId.value,
        like = Like.AboutMeStatement,
        likeableItem = card,
        trackingData = likeTrackingDataFactory.aboutMeLikeTrackingData(origin, trackingId, card)
    )

    /**
     * Likes a single lifestyle by its lifestyleId, addressed to the card's chiffre.
     */
    fun lifestyleHighlightLikeRequest(origin: TrackingOrigin, trackingId: String?, card: LifestyleHighlightRalnorio) = LikeRequest(
        userId = card.chiffre,
        like = Like.LifestyleHighLight(card.lifestyleId),
        likeableItem = card,
        trackingData = likeTrackingDataFactory.lifestyleHighlightLikeTrackingData(origin, trackingId, card)
    )

    /**
     * Collects every chip identifier in chip order, so an empty chip list yields a LifestyleGroup
     * with an empty list.
     */
    fun lifestylesLikeRequest(origin: TrackingOrigin, trackingId: String?, card: LifestylesRalnorio) = LikeRequest(
        userId = card.chiffre,
        like = Like.LifestyleGroup(card.similarityChips.map { it.identifier }),
        likeableItem = card,
        trackingData = likeTrackingDataFactory.lifestylesLikeTrackingData(origin, trackingId, card)
    )

    /**
     * Addresses the like to partnerChiffre rather than a chiffre field.
     */
    fun specialSimilarityLikeRequest(origin: TrackingOrigin, trackingId: String?, card: SpecialSimilarityRalnorio) = LikeRequest(
        userId = card.partnerChiffre,
        like = Like.Lifestyle(card.lifestyleId),
        likeableItem = card,
        trackingData = likeTrackingDataFactory.specialSimilarityLikeTrackingData(origin, trackingId, card)
    )
}
