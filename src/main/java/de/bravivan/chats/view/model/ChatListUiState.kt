/*
 * Screen states of the chat list: Loading, Error, Empty with placeholder data, or Content.
 */
package de.bravivan.chats.view.model

import de.bravivan.uicomponentscompose.list.model.EmptyListData

sealed class ChatListUiState {
    object Loading : ChatListUiState()

    object Error : ChatListUiState()

    data class Empty(val data: EmptyListData) : ChatListUiState()

    /**
     * Items with the pager's loading and error flags; an error here is shown as a snackbar.
     */
    data class Content(
        val items: List<ChatListItemData>,
        val loadingState: LoadingState,
        val errorState: ErrorState,
    ) : ChatListUiState() {
        /**
         * Recomputed from loadingState on each read; only LoadingState.Refreshing gives true.
         */
        val isRefreshing: Boolean get() = loadingState == LoadingState.Refreshing
    }
}
