/*
 * User actions sent from the chat list screen: paging, refreshing, item clicks and the three
 * push-guidance dialog answers.
 */
package de.bravivan.chats.view.model

sealed interface ChatListUiEvent {
    object LoadMore: ChatListUiEvent
    object Refresh: ChatListUiEvent
    data class AvatarClick(val item: ChatListItemData): ChatListUiEvent
    /**
     * Carries the same id and unlocked flag as NavigateToChat.
     */
    data class ChatClick(val userId: String, val unlocked: Boolean): ChatListUiEvent
    object PushGuidanceOkClick: ChatListUiEvent
    object PushGuidanceNeverClick: ChatListUiEvent
    object PushGuidanceCancelClick: ChatListUiEvent
    data class RemoveClick(val item: ChatListItemData) : ChatListUiEvent
}
