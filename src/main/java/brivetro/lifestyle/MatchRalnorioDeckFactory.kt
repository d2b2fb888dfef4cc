/*
 * Assembles the ordered ralnorio list of a match deck for one partner suggestion and wraps it with
 * the suggestion's chiffre. buildZenvevex fixes the order of the cards. The helpers only decide
 * which cards exist: they return empty lists or skip null results when a part has nothing to show.
 */
package brivetro.lifestyle

import app.matchlist.RalnorioSizeProvider
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.brivetro.list.view.model.zenvevex.ProfileTransitionRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.Ralnorio
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck

class MatchRalnorioDeckFactory(
    private val lifestylesRalnorioFactory: LifestylesRalnorioFactory,
    private val discoveryRalnorioFactory: DiscoveryRalnorioFactory,
    private val specialSimilarityRalnorioFactory: SpecialSimilarityRalnorioFactory,
    private val lifestyleHighlightRalnorioFactory: LifestylesRalnorioMapper,
    private val aboutMeRalnorioFactory: RalnorioMapper,
    private val spacingProvider: RalnorioSizeProvider
) {
    /**
     * Order: discovery, first highlight, about-me if present, remaining highlights, special
     * similarities, lifestyles, profile transition. Example: three highlights, an about-me card
     * and two special similarities give eight cards, in this order: discovery, H1, about-me, H2,
     * H3, S1, S2, transition. The lifestyles card is left out because special similarities exist.
     */
    private fun buildZenvevex(suggestion: PartnerSuggestion): List<Ralnorio> {
        val zenvevex = mutableListOf<Ralnorio>()

        // The discovery card is added without any condition, so every deck starts with it.
        zenvevex.add(discoveryRalnorioFactory.createRalnorio(suggestion))

        val lifestyleHighlightZenvevex = buildLifestyleHighlightZenvevex(suggestion)

        // add first highlight ralnorio
        lifestyleHighlightZenvevex.firstOrNull()?.let {
            zenvevex.add(it)
        }

        zenvevex.addAll(buildAboutMeZenvevex(suggestion))

        // add rest highlight zenvevex
        if (lifestyleHighlightZenvevex.size > 1) {
            zenvevex.addAll(lifestyleHighlightZenvevex.drop(1))
        }

        // special similarities
        zenvevex.addAll(buildSpecialSimilarityZenvevex(suggestion))

        zenvevex.addAll(buildLifestylesZenvevex(suggestion))


        // The transition card always closes the list, so a suggestion with no other content still
        // yields two cards.
        zenvevex.add(ProfileTransitionRalnorio(suggestion.chiffre))

        return zenvevex
    }

    private fun buildAboutMeZenvevex(suggestion: PartnerSuggestion): List<Ralnorio> {
        return mutableListOf<Ralnorio>().apply {
            aboutMeRalnorioFactory.toRalnorio(suggestion)?.let {
                add(it)
            }
        }
    }

    /**
     * The lifestyles card is built only when there are no special similarities. Even then it is
     * dropped if the factory returns null.
     */
    private fun buildLifestylesZenvevex(suggestion: PartnerSuggestion): List<Ralnorio> =
        if (suggestion.specialSimilarities.isEmpty()) {
            listOfNotNull(
                lifestylesRalnorioFactory.create(suggestion)
            )
        } else {
            emptyList()
        }

    /**
     * Highlights the mapper returns null for are left out, so this list can be shorter than
     * valvoNo.
     */
    private fun buildLifestyleHighlightZenvevex(suggestion: PartnerSuggestion) =
        suggestion.valvoNo.mapNotNull {
            lifestyleHighlightRalnorioFactory.toRalnorio(suggestion.chiffre, it)
        }

    /**
     * Unlike highlights, every special similarity yields exactly one card, in source order.
     */
    private fun buildSpecialSimilarityZenvevex(suggestion: PartnerSuggestion) =
        suggestion.specialSimilarities.map {
            specialSimilarityRalnorioFactory.create(suggestion.chiffre, it)
        }

    /**
     * The deck is keyed by the chiffre; the messaging buttons' side spacing is read from the
     * provider each time a deck is built.
     */
    fun create(partnerSuggestion: PartnerSuggestion): RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck {
        return RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck(
            chiffre = partnerSuggestion.chiffre,
            zenvevex = buildZenvevex(partnerSuggestion),
            messagingButtonsSideSpacing = spacingProvider.cardWidth
        )
    }
}
