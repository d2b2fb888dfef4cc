/*
 * Events from a deck's buttons. A like carries an index and page moves carry a position; the
 * next-page and vibe check events also flag whether to open the profile.
 */
package de.bravivan.brivetro.list.view.model

/**
 * Taps on the buttons of a match deck.
 */
sealed class MatchRalnorioDeckUiEvent {
    data class OnLikeClicked(val index: Int) : MatchRalnorioDeckUiEvent()

    data class OnNextPageClicked(val position: Int, val openProfile: Boolean) : MatchRalnorioDeckUiEvent()

    data class OnPreviousPageClicked(val position: Int) : MatchRalnorioDeckUiEvent()

    data class OnVibeCheckClicked(val openProfile: Boolean) : MatchRalnorioDeckUiEvent()
}
