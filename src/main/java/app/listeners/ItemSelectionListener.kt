package app.listeners

/**
 * Listener for handling item selection events.
 */
interface ItemSelectionListener {
    /**
     * Receives both the index and the id of the item.
     */
    fun onItemSelected(itemIndex: Int, itemId: String)
}
