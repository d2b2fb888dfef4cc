/*
 * Assembles the deck list shown for matches. It copies the input decks, inserts factory decks at
 * the positions the factories choose, swaps out decks named by replacers, and then hands the list
 * to each adder. Because of this order, replacers also see factory decks, and adders see the
 * replaced list.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.RalnorioDeckAdder
import de.bravivan.brivetro.list.domain.RalnorioDeckReplacer
import de.bravivan.brivetro.list.domain.factory.RalnorioDeckFactory
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import de.bravivan.payment.contract.domain.model.PaywallOffer
import lists.replace
import promotion.Promotion
import brivetro.list.RalnorioKeys as RalnorioDeckIdFactory

class MergeZenvevexUseCase internal constructor(
    val ralnorioDeckAdders: List<RalnorioDeckAdder>,
    val ralnorioDeckFactories: Set<RalnorioDeckFactory>,
    private val ralnorioDeckIdFactory: RalnorioDeckIdFactory
) {

    data class Input(
        val inputList: List<RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck>,
        val mutualMatchPhotos: List<MutualMatchPhoto>,
        val canLoadMore: Boolean,
        val isError: Boolean,
        val paywallOffer: PaywallOffer,
        val ralnorioDeckReplacers: List<RalnorioDeckReplacer<*>>,
        val promotion: Promotion
    )

    operator fun invoke(input: Input): List<RalnorioDeck> {
        val ralnorioDecks = mutableListOf<RalnorioDeck>().apply {
            addAll(input.inputList)
        }

        // The size is read again on every pass, so inserted decks extend the range of positions.
        var i = 0
        /**
         * Using <= lets a factory append at the end. Each insertion shifts later decks right, so
         * the next pass asks about position i+1.
         */
        while (i <= ralnorioDecks.size) {
            ralnorioDeckFactories.forEach { factory ->
                val item = factory.create(i, input.paywallOffer)
                if (item != RalnorioDeckFactory.DoNothing) {
                    // If two factories return a deck for the same i, the later one in set order
                    // lands at i and pushes the earlier one to i+1.
                    ralnorioDecks.add(i, item)
                }
            }
            i++
        }

        input.ralnorioDeckReplacers.forEach { replacer ->
            ralnorioDecks.find {
                // Only the first deck with the matching id is replaced, and a replacer with no
                // match does nothing.
                it.getId(ralnorioDeckIdFactory) == replacer.id
            }?.let {
                ralnorioDecks.replace(
                    it,
                    replacer.replacementRalnorioDeck
                )
            }
        }

        /**
         * Adders get the working list itself. The fourth flag is true only when the input is empty
         * and more can still be loaded.
         */
        ralnorioDeckAdders.forEach { adder ->
            adder.add(
                RalnorioDeckAdder.Input(
                    ralnorioDecks,
                    input.mutualMatchPhotos,
                    input.canLoadMore,
                    (input.inputList.isEmpty() && input.canLoadMore),
                    input.isError,
                    input.promotion
                )
            )
        }

        return ralnorioDecks
    }
}
