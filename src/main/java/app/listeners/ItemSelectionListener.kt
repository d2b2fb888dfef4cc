package app.listeners

/**
 * Listener for handling item selection events.
 */
interface ItemSelectionListener {
    /**
     * Receives the card's index and the url its button opens.
     */
    fun onHealthyDatingDetailCardButtonClicked(index: Int, buttonUrl: String)
}
