/*
 * One page of match decks, where canLoadMore tells whether another page may follow.
 */
package de.bravivan.messenger.matches.model

data class RalnorioDeckPage(
    val ralnorioDecks: List<RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck>,
    val canLoadMore: Boolean
)
