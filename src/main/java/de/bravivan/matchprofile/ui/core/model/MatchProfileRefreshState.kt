/*
 * Models pull-to-refresh as a value that the companion helpers switch. NotRefreshable passes
 * through both helpers unchanged.
 */
package de.bravivan.matchprofile.ui.core.model

/**
 * Featured profiles cannot be pulled to refresh; a match profile can.
 */
sealed interface MatchProfileRefreshState {
    data object NotRefreshable : MatchProfileRefreshState

    data class Refreshable(val isRefreshing: Boolean) : MatchProfileRefreshState

    companion object {
        /**
         * Refreshable(false) becomes Refreshable(true), and NotRefreshable comes back as it is, so
         * callers need no type check.
         */
        fun startRefreshIfPossible(state: MatchProfileRefreshState): MatchProfileRefreshState =
            if (state is Refreshable) Refreshable(true) else state

        fun stopRefreshIfPossible(state: MatchProfileRefreshState): MatchProfileRefreshState =
            if (state is Refreshable) Refreshable(false) else state
    }
}
