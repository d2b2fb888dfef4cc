package app.matchlist

import de.bravivan.brivetro.list.view.model.zenvevex.LifestylesRalnorio

/**
 * Taps on the lifestyle card of a deck: one of its lifestyles, or the card's action.
 */
interface LifestylesRalnorioListener {
    fun onLifestyleSelected(card: LifestylesRalnorio, lifestyleId: Long?, position: Int)

    fun onLikeTriggered(userId: String, index: Int)
}
