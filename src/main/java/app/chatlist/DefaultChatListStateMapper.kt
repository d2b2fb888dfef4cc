/*
 * Maps each PagerResult of chats onto a ChatListUiState. map picks a fallback per result kind (the
 * empty-list screen for Content, Loading for loading or refreshing, Error for failures) and passes
 * it to withContent. withContent turns the chats into rows through the ChatListItemFactory and
 * returns Content whenever at least one row survives. Rows already loaded therefore stay visible
 * during a refresh or after a failed page load, and the loading and error states travel inside
 * Content as flags instead of replacing the list.
 */
package app.chatlist

import app.chats.emptystate.EmptyChatListMapper
import de.bravivan.chats.domain.model.Chat
import de.bravivan.chats.domain.model.EmptyChatListType
import de.bravivan.chats.view.model.ChatListItemData
import de.bravivan.chats.view.model.ChatListUiState
import de.bravivan.chats.view.model.ErrorState
import de.bravivan.chats.view.model.LoadingState
import de.bravivan.contract.paging.domain.model.PagerResult
import de.bravivan.contract.paging.domain.model.PagerTrigger

class DefaultChatListStateMapper(private val emptyChatListTypeMapper: EmptyChatListMapper, private val chatListItemDataFactory: ChatListItemFactory) : ChatListStateMapper {
    // Falls back to the given state when no chat yields a list item.
    private fun withContent(
        pagerResult: PagerResult<Chat>,
        default: ChatListUiState,
    ): ChatListUiState {
        return if (pagerResult.data.isNotEmpty()) {
            val chatListItemData: List<ChatListItemData> =
                pagerResult.data.mapIndexedNotNull { index, chat ->
                    val isLastItem = index == pagerResult.data.lastIndex
                    chatListItemDataFactory.create(chat, isLastItem)
                }

            // Covers the case where the factory dropped every chat, for example when all of them
            // are OUTGOING.
            if (chatListItemData.isNotEmpty()) {
                ChatListUiState.Content(
                    items = chatListItemData,
                    loadingState = pagerResult.loadingState,
                    errorState = pagerResult.errorState,
                )
            } else {
                default
            }
        } else {
            default
        }
    }

    private fun emptyState(emptyListType: String?): ChatListUiState.Empty {
        val emptyChatListType =
            emptyListType?.let {
                // valueOf throws for a name that matches no constant, and a different casing
                // counts as no match; such names and a null type both fall back to
                // EmptyChatListType.fallback.
                try {
                    EmptyChatListType.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: EmptyChatListType.fallback
        return ChatListUiState.Empty(emptyChatListTypeMapper.map(emptyChatListType))
    }

    private val PagerResult<Chat>.errorState: ErrorState
        get() =
            when (this) {
                is PagerResult.Error -> {
                    // A failed refresh becomes RefreshError; a failure under any other trigger is
                    // treated as failing to load the next page.
                    when (pagerTrigger) {
                        PagerTrigger.REFRESH -> ErrorState.RefreshError
                        else -> ErrorState.LoadNextPageError
                    }
                }

                else -> ErrorState.NoError
            }

    private val PagerResult<Chat>.loadingState: LoadingState
        get() =
            when (this) {
                is PagerResult.Loading, is PagerResult.Refreshing -> {
                    // Only a REFRESH trigger shows the refresh indicator; any other trigger shows
                    // next-page loading.
                    when (pagerTrigger) {
                        PagerTrigger.REFRESH -> LoadingState.Refreshing
                        else -> LoadingState.LoadingNextPage
                    }
                }

                else -> LoadingState.NotLoading
            }

    override fun loading(): ChatListUiState = ChatListUiState.Loading

    override fun map(pagerResult: PagerResult<Chat>): ChatListUiState =
        when (pagerResult) {
            is PagerResult.Content -> {
                withContent(
                    pagerResult = pagerResult,
                    default = emptyState(pagerResult.emptyListType),
                )
            }
            is PagerResult.Refreshing, is PagerResult.Loading -> {
                withContent(
                    pagerResult = pagerResult,
                    default = ChatListUiState.Loading,
                )
            }
            is PagerResult.Error -> {
                // With no rows to show this yields the full Error screen; with rows it yields
                // Content that carries the error state.
                withContent(
                    pagerResult = pagerResult,
                    default = ChatListUiState.Error,
                )
            }
        }
}
