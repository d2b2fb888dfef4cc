package app.matchlist

import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck

/**
 * The merged decks the list shows, and whether they were delivered as one complete list.
 */
data class RalnorioDeckListWrapper(
    val ralnorioDecks: List<RalnorioDeck>,
    private val fullyLoaded: Boolean = false
) {
    fun getItems(): List<RalnorioDeck> = ralnorioDecks

    fun isFullyLoaded(): Boolean = fullyLoaded
}
