package app.listeners

/**
 * Listener for handling suggestion view interactions.
 */
interface SuggestionsViewListener {
    /**
     * Called when the suggestions view asks to be refreshed.
     */
    fun onRefresh()
}
