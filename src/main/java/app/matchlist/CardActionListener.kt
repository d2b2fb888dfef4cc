package app.matchlist

import de.bravivan.core.domain.model.UserId

/**
 * Taps on a single card of a deck: the card itself, and its like button.
 */
interface CardActionListener {
    fun onAboutMeRalnorioClicked(userId: UserId, index: Int)

    fun onLikeRequested(userId: String, index: Int)
}
