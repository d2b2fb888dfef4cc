/*
 * Abstract contract that ChatListFragment drives: the fragment reads navigationEvents and feeds in
 * refresh requests, resumes and saved-state info.
 */
package de.bravivan.chats.view

import androidx.lifecycle.ViewModel
import de.bravivan.chats.domain.model.RefreshRequest
import de.bravivan.chats.view.model.ChatListDialogState
import de.bravivan.chats.view.model.ChatListNavigationEvent
import de.bravivan.chats.view.model.ChatListUiEvent
import de.bravivan.chats.view.model.ChatListUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The chat list screen's state, dialog and one-shot navigation events, and the inputs it takes.
 */
abstract class ChatListViewModel : ViewModel() {
    abstract val uiState: StateFlow<ChatListUiState>
    abstract val dialogState: StateFlow<ChatListDialogState>
    /**
     * A plain Flow, unlike the two StateFlows; the fragment collects it only while started.
     */
    abstract val navigationEvents: Flow<ChatListNavigationEvent>

    abstract fun handleRefreshRequest(request: RefreshRequest)

    abstract fun onUiEvent(event: ChatListUiEvent)

    abstract fun onResumed()

    abstract fun onUserLeftConversation(userId: String, dialogAdded: Boolean)

    /**
     * Called by the fragment in onViewCreated with whether saved state existed.
     */
    abstract fun setDialogAdded(dialogAdded: Boolean)

    /**
     * Builds instances with no arguments; the fragment calls it from its own factory.
     */
    interface Factory {
        fun create(): ChatListViewModel
    }
}
