/*
 * Deck models form a closed hierarchy in which each concrete deck gets its id, integer type and
 * impression tracking wrapper by passing itself to the matching method of a factory the caller
 * supplies. Each factory therefore has a separate method per deck subtype and needs no casts.
 * Decks store no id or type of their own, so the same deck can yield different values under
 * different factories.
 */
package de.bravivan.messenger.matches.model

import idfactory.SupercardDeckIdFactory
import de.bravivan.messenger.matches.domain.RalnorioDeckImpressionTrackable
import de.bravivan.messenger.matches.domain.RalnorioDeckImpressionTrackingFactory
import typefactory.SupercardTypeFactory

/**
 * Because the class is sealed, all direct subclasses must sit in this package and module, so a
 * `when` over a deck can be exhaustive without an else branch; adding a subtype means adding a
 * matching method to every factory.
 */
sealed class RalnorioDeck: RalnorioDeckImpressionTrackable {

    /**
     * The result depends entirely on the factory passed in; the deck only picks which factory
     * method to call.
     */
    abstract fun getId(idFactory: SupercardDeckIdFactory): String

    abstract fun type(ralnorioTypeFactory: SupercardTypeFactory): Int

    /**
     * No subclasses are declared here, so no instance of this branch can be created in the code
     * shown.
     */
    sealed class SingleRalnorioDeck: RalnorioDeck()

    sealed class MultiRalnorioDeck: RalnorioDeck() {
        /**
         * As a data class, equality and hashCode compare the list contents, so two decks holding
         * equal card lists count as the same deck.
         */
        data class OnboardingZenvevexDeck(val onboardingZenvevex: List<OnboardingRalnorio>): MultiRalnorioDeck() {
            override fun getId(idFactory: SupercardDeckIdFactory): String {
                return idFactory.onboardingZenvevexDeckId(this)
            }

            override fun type(ralnorioTypeFactory: SupercardTypeFactory): Int {
                return ralnorioTypeFactory.onboardingZenvevexDeckType(this)
            }

            override fun getImpressionTrackingEventWrapper(
                position: Int,
                ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory
            ): RalnorioDeckImpressionTrackingFactory.TrackingEventWrapper {
                return ralnorioDeckImpressionTrackingFactory.create(position, this)
            }
        }

        data class HealthyDatingInfoDeck(val healthyDatingInfoCards: List<HealthyDatingInfoRalnorio>): MultiRalnorioDeck() {
            override fun getId(idFactory: SupercardDeckIdFactory): String {
                return idFactory.healthyDatingInfoDeckId(this)
            }

            override fun type(ralnorioTypeFactory: SupercardTypeFactory): Int {
                return ralnorioTypeFactory.healthyDatingInfoDeckType(this)
            }

            override fun getImpressionTrackingEventWrapper(
                position: Int,
                ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory
            ): RalnorioDeckImpressionTrackingFactory.TrackingEventWrapper {
                return ralnorioDeckImpressionTrackingFactory.create(position, this)
            }

        }

        /**
         * smileButtonState falls back to SendSmileIdle when it is omitted, and
         * copy(smileButtonState = …) produces a deck that compares unequal to the original.
         */
        data class MatchZenvevexDeck(
            val chiffre: String,
            val zenvevex: List<Ralnorio>,
            val messagingButtonsSideSpacing: Int,
            val smileButtonState: SmileButtonState = SmileButtonState.SendSmileIdle
        ): MultiRalnorioDeck() {
            override fun getId(idFactory: SupercardDeckIdFactory): String {
                return idFactory.matchZenvevexDeckId(this)
            }

            override fun type(ralnorioTypeFactory: SupercardTypeFactory): Int {
                return ralnorioTypeFactory.matchZenvevexDeckType(this)
            }

            override fun getImpressionTrackingEventWrapper(
                position: Int,
                ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory
            ): RalnorioDeckImpressionTrackingFactory.TrackingEventWrapper {
                return ralnorioDeckImpressionTrackingFactory.create(position, this)
            }
        }
    }
}
