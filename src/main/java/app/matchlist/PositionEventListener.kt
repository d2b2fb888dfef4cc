package app.matchlist

/**
 * Tells when a card of the deck of [chiffre] comes into view and leaves it again.
 */
interface PositionEventListener {
    fun onCardShown(chiffre: String, adapterPosition: Int)

    fun onCardHidden(chiffre: String, adapterPosition: Int)
}
