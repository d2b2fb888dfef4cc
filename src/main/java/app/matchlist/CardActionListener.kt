package app.matchlist

/**
 * Taps on a single card of a deck: the card itself, and its like button.
 */
interface CardActionListener {
    fun onItemClicked(userId: String, position: Int)

    fun onItemDismissed(userId: String, position: Int)
}
