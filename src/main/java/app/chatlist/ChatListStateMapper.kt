/*
 * Contract that turns paged chat results into chat list UI state, and gives the state to show
 * before any result arrives.
 */
package app.chatlist

import de.bravivan.chats.domain.model.Chat
import de.bravivan.chats.view.model.ChatListUiState
import de.bravivan.contract.paging.domain.model.PagerResult

interface ChatListStateMapper {
    fun loading(): ChatListUiState

    fun map(pagerResult: PagerResult<Chat>): ChatListUiState
}
