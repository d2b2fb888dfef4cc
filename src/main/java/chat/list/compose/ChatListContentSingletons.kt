/*
 * Holds chat-list composable lambdas as single values on an object. Because the holder is an
 * object, each lambda is created once and every read returns that same instance, so list code can
 * pass it to lazy items without building a new lambda on each call. dividerItem draws a full-width
 * Divider, emptyContentItem composes ChatListContentEmptyPreview, and previewContent renders
 * ChatListContent against a fixed seven-item Content state with no loading and no error.
 */
package chat.list.compose

import C.Divider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.chats.view.model.ChatListUiState
import de.bravivan.chats.view.model.ContactType
import de.bravivan.chats.view.model.ErrorState
import de.bravivan.chats.view.model.LoadingState
import t0.w0_2

/**
 * Keeps no mutable state. The two internal vals take a LazyItemScope receiver so they match the
 * content parameter of LazyListScope item calls, while previewContent has no receiver.
 */
internal object ChatListContentSingletons {
    /**
     * Sample state for ChatListContent whose seven rows each combine flags differently, so one
     * render shows new, verified, super-liked, Scammer, Normal and DeletedOrDismissed contacts, a
     * dismiss button, top picks, and long names and messages side by side. The onEvent lambda is
     * empty, so taps in this render do nothing.
     */
    private val previewContent = @Composable {
        ChatListContent(
            chatListUiState = ChatListUiState.Content(
                listOf(
                    chatListItemData(
                        contactId = "ID1",
                        contactName = "\uD83D\uDC3C  Panda",
                        isNew = true,
                        isVerified = true,
                        newMessages = 12,
                        latestMessage = "Hi",
                    ),
                    chatListItemData(
                        contactId = "ID2",
                        contactName = "\uD83E\uDD8A  Fox",
                        isNew = true,
                        chatEndingDialogShowing = true,
                        isSuperLiked = true,
                        latestMessage = "Du: Hey",
                    ),
                    chatListItemData(
                        contactId = "ID3",
                        contactName = "\uD83D\uDC27  Penguin",
                        showDeletedOrDismissedProfile = ContactType.Scammer,
                        isVerified = true,
                        newMessages = 2,
                        latestMessage = "Scam",
                    ),
                    chatListItemData(
                        contactId = "ID4",
                        contactName = "\uD83D\uDC15  Dog",
                        showDeletedOrDismissedProfile = ContactType.Normal,
                        latestMessage = "Du: Long long long long long long text!",
                    ),

                    chatListItemData(
                        contactId = "ID5",
                        contactName = "\uD83E\uDDAE  Another Dog With A Very Long Name",
                        chatEndingDialogShowing = true,
                        showDeletedOrDismissedProfile = ContactType.DeletedOrDismissed,
                        isSuperLiked = true,
                        latestMessage = "Dismissed",
                    ),

                    chatListItemData(
                        contactId = "ID6",
                        contactName = "\uD83E\uDDAE  Another Dog With A Very Long Name",
                        chatEndingDialogShowing = true,
                        showDeletedOrDismissedProfile = ContactType.Normal,
                        isSuperLiked = true,
                        newMessages = 0,
                        showDismissButton = true,
                        latestMessage = "some very very very very long textttttt and even longer",
                    ),

                    chatListItemData(
                        contactId = "ID7",
                        contactName = "\uD83E\uDDAE  Another Dog With A Very Long Name",
                        chatEndingDialogShowing = true,
                        showDeletedOrDismissedProfile = ContactType.Normal,
                        isVerified = false,
                        isSuperLiked = true,
                        showTopPicks = true,
                        latestMessage = "some very very very very long textttttt and even longer",
                    ),
                ),

                loadingState = LoadingState.NotLoading,
                errorState = ErrorState.NoError,
            ),

            modifier = Modifier.background(w0_2.b.g()),

            onEvent = {},
        )
    }

    /**
     * Fills the item's width and takes its height from dividerHeight() each time it composes, so
     * every list that uses this lambda gets the same divider setup.
     */
    internal val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider(modifier = Modifier.fillMaxWidth().height(height = dividerHeight()))
    }

    /**
     * Ignores the LazyItemScope receiver and only composes ChatListContentEmptyPreview, so one
     * shared instance serves every list that needs this item.
     */
    internal val emptyContentItem: @Composable LazyItemScope.() -> Unit = {
        ChatListContentEmptyPreview()
    }
}
