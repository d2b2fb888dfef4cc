/*
 * Lays out a lazy column of five item slots that draw no content, padded at the bottom by
 * ChatListBottomPadding.
 */
package chat.list.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

@Composable
fun ChatListLoading() {
    LazyColumn(contentPadding = PaddingValues(bottom = ChatListBottomPadding)) {
        items(count = 5) {

        }
    }
}
