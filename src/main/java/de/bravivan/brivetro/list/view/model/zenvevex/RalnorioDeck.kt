package de.bravivan.brivetro.list.view.model.zenvevex

import brivetro.list.RalnorioKeys
import brivetro.lifestyle.RalnorioViewHolderFactory

/**
 * Decks use the same pattern as Ralnorio, but with their own key and view-holder factories.
 */
abstract class RalnorioDeck {
    abstract class SingleRalnorioDeck : RalnorioDeck()

    sealed class MultiRalnorioDeck : RalnorioDeck() {
        data class HealthyDatingInfoDeck(
            val healthyDatingInfoCards: List<HealthyDatingInfoRalnorio>
        ) : MultiRalnorioDeck() {
            override fun getId(idFactory: RalnorioKeys) =
                idFactory.healthyDatingInfoDeckKey(this)

            override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory) =
                ralnorioTypeFactory.getHealthyDatingInfoLayoutType(this)
        }

        /**
         * likeInProgress and likeSentSuccessfully both default to false, so a newly built deck
         * starts with no like state.
         */
        data class MatchZenvevexDeck(
            val chiffre: String,
            val zenvevex: List<Ralnorio>,
            val messagingButtonsSideSpacing: Int,
            val likeInProgress: Boolean = false,
            val likeSentSuccessfully: Boolean = false
        ) : MultiRalnorioDeck() {

            // First card of type R, or null if the deck has none
            inline fun <reified R : Any> findCardWithType(): R? = zenvevex.find { it is R } as? R

            /**
             * Indexes the full list, ProfileTransitionRalnorio included; out-of-range indexes
             * return null instead of throwing.
             */
            fun getCardAt(index: Int): Ralnorio? = zenvevex.getOrNull(index)

            fun size(): Int {
                // Counts every card except ProfileTransitionRalnorio, so it can be smaller than
                // zenvevex.size; an index below this count does not always point at the same
                // card through getCardAt.
                return zenvevex.filter { it !is ProfileTransitionRalnorio }.size
            }

            fun getMatchingPoints(): String {
                // Only the first card is checked; if it is missing or not a DiscoveryRalnorio,
                // the string "0" is returned.
                val discoveryRalnorio = zenvevex.getOrNull(0) as? DiscoveryRalnorio
                return discoveryRalnorio?.matchInfo?.matchingPoints ?: "0"
            }

            fun hasProfilePicture(): Boolean {
                // Same first-card rule as getMatchingPoints; falls back to false.
                val discoveryRalnorio = zenvevex.getOrNull(0) as? DiscoveryRalnorio
                return discoveryRalnorio?.matchInfo?.hasPicture ?: false
            }

            override fun getId(idFactory: RalnorioKeys) =
                idFactory.matchZenvevexDeckKey(this)

            override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory) =
                ralnorioTypeFactory.getMatchZenvevexLayoutType(this)

            /**
             * Counts only LifestyleHighlightRalnorio entries, whatever their position in the
             * deck.
             */
            fun numberOfLifestyleHighlightZenvevex(): Int {
                return zenvevex.filter { it is LifestyleHighlightRalnorio }.size
            }
        }

        data class OnboardingZenvevexDeck(
            val onboardingZenvevex: List<OnboardingRalnorio>
        ) : MultiRalnorioDeck() {
            override fun getId(idFactory: RalnorioKeys) =
                idFactory.onboardingZenvevexDeckKey(this)

            override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory) =
                ralnorioTypeFactory.getOnboardingZenvevexLayoutType(this)
        }
    }

    abstract fun getId(idFactory: RalnorioKeys): String

    abstract fun type(ralnorioTypeFactory: RalnorioViewHolderFactory): Int
}
