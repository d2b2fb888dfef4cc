/*
 * Holds one shared lazy-list item lambda that draws a LoadingRow and ignores the index it is
 * given.
 */
package chat.list.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ChatListLoadingSingletons {
    internal val loadingItem: @Composable LazyItemScope.(index: Int) -> Unit = {
        LoadingRow()
    }
}
