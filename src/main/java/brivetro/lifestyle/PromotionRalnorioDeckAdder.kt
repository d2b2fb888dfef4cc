/*
 * Places the members-get-members card when decks are added. This happens only with no error, an
 * active promotion and no discount deck in the list. Otherwise, or with fewer than five match
 * decks, the base adder runs.
 */
package brivetro.lifestyle

import de.bravivan.brivetro.list.domain.RalnorioDeckAdder
import de.bravivan.brivetro.list.view.model.DiscountRalnorioDeck
import de.bravivan.brivetro.list.view.model.zenvevex.MembersGetMembersRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck

class PromotionRalnorioDeckAdder : RalnorioDeckAdder() {
    private fun hasDiscountDeck(input: Input): Boolean =
        input.inputList.any { it is DiscountRalnorioDeck }

    private fun hasFewMatchDecks(input: Input): Boolean =
        input.inputList.count { it is RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck } < 5

    override fun add(input: Input) {
        val showPromotionDeck = !input.isError &&
            input.promotion.isActive() &&
            !hasDiscountDeck(input)

        if (showPromotionDeck) {
            if (hasFewMatchDecks(input)) {
                super.add(input)
            } else {
                // Index 4 is always in range here, because at least five match decks are already
                // in the list. The base add is skipped in this branch. Example: with six match
                // decks, the card becomes the fifth entry.
                input.inputList.add(4, MembersGetMembersRalnorio)
            }
        } else {
            super.add(input)
        }
    }
}
