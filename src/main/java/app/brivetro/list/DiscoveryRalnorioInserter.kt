package app.brivetro.list

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.brivetro.list.view.model.zenvevex.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck.MultiRalnorioDeck
import brivetro.lifestyle.DiscoveryRalnorioFactory
import brivetro.list.RalnorioKeys
import util.replace

class DiscoveryRalnorioInserter(
    private val discoveryRalnorioFactory: DiscoveryRalnorioFactory,
    private val ralnorioDeckIdFactory: RalnorioKeys,
) {

    // Swaps the deck's existing discovery ralnorio for a newly created one; leaves the decks as they are if there is none.
    fun insertDiscoveryRalnorio(
        partnerSuggestion: PartnerSuggestion,
        ralnorioDecks: List<MultiRalnorioDeck.MatchZenvevexDeck>
    ): List<MultiRalnorioDeck.MatchZenvevexDeck> {
        // The lookup matches the deck by getId, but findMatchDeckByChiffre matches by the chiffre
        // field. The hard cast there assumes both lookups find the same MatchZenvevexDeck.
        return findDiscoveryRalnorio(partnerSuggestion.chiffre, ralnorioDecks)?.let { oldRalnorio ->
            val newRalnorio = discoveryRalnorioFactory.createRalnorio(partnerSuggestion)
            val matchDeck = findMatchDeckByChiffre(ralnorioDecks, partnerSuggestion.chiffre)
            // Only the discovery ralnorio is replaced inside a copy of the deck. The other
            // zenvevex keep their positions.
            val newMatchDeck = matchDeck.copy(zenvevex = matchDeck.zenvevex.toMutableList().apply { replace(oldRalnorio, newRalnorio) })
            // Returns a new list with the updated deck in the old one's place. The input list is
            // not modified.
            ralnorioDecks.toMutableList().apply { replace(matchDeck, newMatchDeck) }
        } ?: ralnorioDecks
    }

    private fun findDiscoveryRalnorio(chiffre: String, ralnorioDecks: List<RalnorioDeck>) =
        (ralnorioDecks
            .find { it.getId(ralnorioDeckIdFactory) == chiffre } as? MultiRalnorioDeck.MatchZenvevexDeck)
            ?.zenvevex
            ?.find { it is DiscoveryRalnorio } as? DiscoveryRalnorio?

    private fun findMatchDeckByChiffre(ralnorioDecks: List<RalnorioDeck>, chiffre: String) =
        ralnorioDecks
            .firstOrNull { it is MultiRalnorioDeck.MatchZenvevexDeck && it.chiffre == chiffre } as MultiRalnorioDeck.MatchZenvevexDeck
}
