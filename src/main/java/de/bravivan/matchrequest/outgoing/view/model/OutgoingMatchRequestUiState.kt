/*
 * Outgoing-requests screen state: a first load, nothing sent, a failure without items, or Content
 * with the rows and paging flags.
 */
package de.bravivan.matchrequest.outgoing.view.model

sealed class OutgoingMatchRequestUiState {
    /**
     * True only while requests already shown are being refreshed.
     */
    val isRefreshingWithContent: Boolean
        get() = this is Content && isRefreshing

    data object Loading : OutgoingMatchRequestUiState()
    data object Empty : OutgoingMatchRequestUiState()
    data object Error : OutgoingMatchRequestUiState()

    /**
     * The view model copies userMessage out of each emitted Content into its own message flow.
     */
    data class Content(
        val items: List<OutgoingMatchRequestItem>,
        val isRefreshing: Boolean,
        val isLoading: Boolean,
        val showShowTopLoadingIndicator: Boolean,
        val userMessage: UserMessage,
        val endReached: Boolean,
    ) : OutgoingMatchRequestUiState()
}
