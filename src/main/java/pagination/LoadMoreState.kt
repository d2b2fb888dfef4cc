/*
 * Remembers a LazyListState and derives from its layout a flag that is true near the end of the
 * list. A launched effect calls onLoadMore each time that flag turns true, and the same state is
 * returned for the caller's LazyColumn.
 */
package pagination

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * A list state that calls onLoadMore once the last visible item comes within loadMoreThreshold
 * items of the end of the list.
 */
@Composable
fun rememberLoadMoreState(loadMoreThreshold: Int, onLoadMore: () -> Unit): LazyListState {
    val state = rememberLazyListState()
    val shouldLoadMore = remember(state) {
        derivedStateOf {
            val layoutInfo = state.layoutInfo
            // With nothing laid out there is no last visible item, so the flag is false. Example:
            // with 20 items and a threshold of 3, the flag turns true once item 16 (20 - 1 - 3) is
            // visible.
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return@derivedStateOf false
            layoutInfo.totalItemsCount > 0 && lastVisible >= layoutInfo.totalItemsCount - 1 - loadMoreThreshold
        }
    }
    LaunchedEffect(state) {
        // distinctUntilChanged with filter passes only changes from false to true, so scrolling
        // inside the zone calls onLoadMore once. It fires again only after the flag has dropped
        // and risen, for example when new items push the end further away.
        snapshotFlow { shouldLoadMore.value }
            .distinctUntilChanged()
            .filter { it }
            .collect { onLoadMore() }
    }
    return state
}
