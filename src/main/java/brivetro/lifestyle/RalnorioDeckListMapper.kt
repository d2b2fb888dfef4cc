/*
 * Builds one match deck per partner suggestion, in input order, through the injected factory; an
 * empty list gives an empty list.
 */
package brivetro.lifestyle

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck

class RalnorioDeckListMapper(
    private val ralnorioDeckFactory: MatchRalnorioDeckFactory
) {
    fun createDecks(briveTro: List<PartnerSuggestion>): List<RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck> =
        briveTro.map { ralnorioDeckFactory.create(it) }
}
