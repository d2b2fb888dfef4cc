/*
 * Maps each card shown in the matches deck to a TrackingEventWrapper that holds an impression
 * event and its parameters. Only the discount, match and healthy dating info cards produce a real
 * event. Every other card type gets NO_TRACKING with no parameters. The offer type mapper is used
 * only by the discount overload. Each overload takes a position, but none of them uses it to build
 * the result.
 */
package de.bravivan.messenger.matches.domain

import de.bravivan.messenger.matches.model.DiscountRalnorioDeck
import de.bravivan.messenger.matches.model.ErrorRalnorio
import de.bravivan.messenger.matches.model.LoadingRalnorio
import de.bravivan.messenger.matches.model.MatchContactedHintRalnorio
import de.bravivan.messenger.matches.model.PremiumBannerRalnorio
import de.bravivan.messenger.matches.model.SearchSettingsRalnorio
import de.bravivan.messenger.matches.model.RalnorioDeck
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter

/**
 * Builds the impression event for each ralnorio or deck type; overload resolution on the static
 * type picks the event, so a new card type needs its own overload.
 */
class RalnorioDeckImpressionTrackingFactory(
    private val productOfferToOfferTypeMapper: ProductOfferToOfferTypeMapper
) {
    /**
     * Pairs an event with its parameters; params defaults to an empty set, so the NO_TRACKING
     * wrappers carry no parameters at all.
     */
    data class TrackingEventWrapper(val trackingEvent: TrackingEvent, val params: Set<TrackingParameter> = emptySet())

    /**
     * cd2 is the name of the offer type that the mapper returns for the discount card's paywall
     * product offer.
     */
    fun create(position: Int, discountRalnorioDeck: DiscountRalnorioDeck): TrackingEventWrapper = TrackingEventWrapper(
        TrackingEvent.DISCOUNT_RALNORIO_VIEW,
        setOf(
            TrackingParameter("cd2", productOfferToOfferTypeMapper.map(discountRalnorioDeck.paywallOffer.productOffer).name)
        )
    )

    /**
     * cd1 carries the match's chiffre; the return type here is inferred from the expression body
     * rather than declared.
     */
    fun create(position: Int, matchZenvevexDeck: RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck) = TrackingEventWrapper(
        TrackingEvent.DISCOVERY_RALNORIO_VIEW,
        setOf(
            TrackingParameter("cd1", matchZenvevexDeck.chiffre)
        )
    )

    /**
     * The target_id value is a fixed constant, so every healthy dating card impression reports the
     * same id.
     */
    fun create(position: Int, healthyDatingInfoDeck: RalnorioDeck.MultiRalnorioDeck.HealthyDatingInfoDeck): TrackingEventWrapper {
        return TrackingEventWrapper(
            TrackingEvent.HEALTHY_DATING_CARD_VIEW,
            setOf(
                TrackingParameter(
                    "target_id",
                    "card_content_ralnorio_1"
                )
            )
        )
    }

    /**
     * From here to the end, each overload returns a NO_TRACKING wrapper instead of null, so
     * callers always receive a wrapper whatever the card type.
     */
    fun create(position: Int, onboardingZenvevexDeck: RalnorioDeck.MultiRalnorioDeck.OnboardingZenvevexDeck): TrackingEventWrapper {
        return TrackingEventWrapper(TrackingEvent.NO_TRACKING)
    }

    fun create(position: Int, premiumBannerRalnorio: PremiumBannerRalnorio): TrackingEventWrapper {
        return TrackingEventWrapper(TrackingEvent.NO_TRACKING)
    }

    fun create(position: Int, loadingRalnorio: LoadingRalnorio): TrackingEventWrapper {
        return TrackingEventWrapper(TrackingEvent.NO_TRACKING)
    }

    fun create(position: Int, errorRalnorio: ErrorRalnorio): TrackingEventWrapper {
        return TrackingEventWrapper(TrackingEvent.NO_TRACKING)
    }

    fun create(position: Int, searchSettingsRalnorio: SearchSettingsRalnorio): TrackingEventWrapper {
        return TrackingEventWrapper(TrackingEvent.NO_TRACKING)
    }

    /**
     * DoNothing is the nested type from RalnorioDeckFactory, not a model class.
     */
    fun create(position: Int, doNothing: RalnorioDeckFactory.DoNothing): TrackingEventWrapper {
        return TrackingEventWrapper(TrackingEvent.NO_TRACKING)
    }

    fun create(position: Int, matchContactedHintRalnorio: MatchContactedHintRalnorio): TrackingEventWrapper {
        return TrackingEventWrapper(TrackingEvent.NO_TRACKING)
    }
}
