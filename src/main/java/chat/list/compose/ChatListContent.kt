/*
 * Renders the chat list states. These are a lazy list of chats that asks for more when its last
 * row appears, an empty state with a graphic and texts, and an error state with a retry button.
 */
package chat.list.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsTextStyles
import de.bravivan.chats.view.model.ChatListUiEvent
import de.bravivan.chats.view.model.ChatListUiState
import de.bravivan.chats.view.model.LoadingState
import de.bravivan.uicomponentscompose.list.model.EmptyListData
import strings.stringResource

/**
 * Space below the last row inside the list, so the final chat or the loading row can scroll clear
 * of the bottom edge.
 */
val ChatListBottomPadding = 16.dp

/**
 * The chats; reaching the last one asks for the next page, and a loading row follows the list
 * while that page loads.
 */
@Composable
fun ChatListContent(
    state: ChatListUiState.Content,
    onEvent: (ChatListUiEvent) -> Unit,
) {
    LazyColumn(contentPadding = PaddingValues(bottom = ChatListBottomPadding)) {
        // Rows are keyed by contactId, which must be unique in the list because Compose rejects
        // duplicate keys. The keys also keep each row's state when items move.
        itemsIndexed(state.items, key = { _, item -> item.contactId }) { index, item ->
            if (index == state.items.lastIndex) {
                // Keyed on the size, so a load fires once per list length. With 20 chats, showing
                // row 19 sends LoadMore; after a page grows the list to 40, row 39 sends it again.
                // Leaving and re-entering composition relaunches the effect, so the handler must
                // tolerate repeated requests.
                LaunchedEffect(state.items.size) { onEvent(ChatListUiEvent.LoadMore) }
            }
            ChatListItem(chatListItem = item, uiEventHandler = onEvent)
        }
        if (state.loadingState == LoadingState.LoadingNextPage) {
            item { LoadingRow() }
        }
    }
}

/**
 * The empty list's graphic, headline and description.
 */
@Composable
fun EmptyList(content: EmptyListData) {
    // Scrolls vertically, so the graphic and texts stay reachable when together they are taller
    // than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(verticalPadding),
    ) {
        Image(painter = painterResource(content.graphicResource), contentDescription = null)
        Text(text = stringResource(content.headline), style = DlsTextStyles.titleStyle())
        Text(text = stringResource(content.description), style = DlsTextStyles.bodyStyle())
    }
}

/**
 * Shown when the first page failed; retry asks for it again.
 */
@Composable
fun ErrorState(onRetryClick: () -> Unit) {
    // Centres the message and the retry button vertically, with horizontal padding only.
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = horizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(text = stringResource(R.string.chat_list_snackbar_error_message), style = DlsTextStyles.bodyStyle())
        TextButton(onClick = onRetryClick) {
            Text(text = stringResource(R.string.chat_list_snackbar_retry_action))
        }
    }
}
