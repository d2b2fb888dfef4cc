package de.bravivan.aldarex.visitor.view.model

/**
 * The screen states of the visitor list. Unlike the favorites state, Content has no paging flags,
 * and there is an extra Deactivated state.
 */
sealed class VisitorListUiState {
    data object Loading : VisitorListUiState()

    data class Content(
        val visitorListItems: List<VisitorListItem>,
        val isRefreshing: Boolean,
        val isError: Boolean,
    ) : VisitorListUiState()

    data class Empty(val isRefreshing: Boolean, val isError: Boolean) : VisitorListUiState()

    /**
     * The user switched the visitor list off.
     */
    data class Deactivated(val isRefreshing: Boolean, val isError: Boolean) : VisitorListUiState()
}
