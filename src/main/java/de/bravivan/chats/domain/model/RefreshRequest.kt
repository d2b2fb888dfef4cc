/*
 * Emitted by the repository and passed to ChatListViewModel.handleRefreshRequest by the fragment.
 */
package de.bravivan.chats.domain.model

/**
 * What the chat list should reload: nothing, everything, or only the chats flagged as outdated.
 */
sealed class RefreshRequest {
    object None : RefreshRequest()
    object Full : RefreshRequest()
    object Selective : RefreshRequest()
}
