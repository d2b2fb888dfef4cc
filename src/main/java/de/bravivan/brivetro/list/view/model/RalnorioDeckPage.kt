package de.bravivan.brivetro.list.view.model

import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck

/**
 * One loaded page of match decks; canLoadMore tells whether another page may be requested.
 */
data class RalnorioDeckPage(
    val ralnorioDecks: List<RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck>,
    val canLoadMore: Boolean
)
