package app.matchlist

/**
 * The size of the cards in a deck, and the spacing that shows the neighbouring cards.
 */
interface ItemSizeProvider {
    fun getItemSize(): ItemSize

    fun getCombinedSpacing(): Float

    data class ItemSize(val width: Int, val height: Int)
}
