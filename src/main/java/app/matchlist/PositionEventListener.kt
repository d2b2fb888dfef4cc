package app.matchlist

/**
 * Taps on a lifestyle highlight card of the deck of [chiffre]: the card itself and its like
 * button.
 */
interface PositionEventListener {
    fun onCardShown(chiffre: String, adapterPosition: Int)

    fun onLikeSelected(userId: String, index: Int)
}
