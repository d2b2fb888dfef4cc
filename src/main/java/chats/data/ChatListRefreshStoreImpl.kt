/*
 * Holds refresh bookkeeping in memory: state flows for fetched user ids and for the full-refresh
 * flag, plus a plain last refresh time.
 */
package chats.data

import de.bravivan.chats.domain.model.RefreshRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ChatListRefreshStoreImpl : ContactRepository2 {
    override val fetchedUserIds = MutableStateFlow<Set<String>>(emptySet())
    override val refreshingState = MutableStateFlow(false)

    override val lastRefreshTime: Long
        get() = lastRefreshTimeHack

    override fun setLastRefreshTime(currentTimeMillis: Long) {
        lastRefreshTimeHack = currentTimeMillis
    }

    /**
     * A running full refresh takes priority over pending ids. For example, ids {"a"} with
     * refreshing true gives Full, and with refreshing false gives Selective. distinctUntilChanged
     * drops repeats when the inputs change but the kind of request does not.
     */
    override val refreshRequests =
        combine(fetchedUserIds, refreshingState) { ids, isRefreshing ->
            when {
                isRefreshing -> RefreshRequest.Full
                ids.isNotEmpty() -> RefreshRequest.Selective
                else -> RefreshRequest.None
            }
        }
            .distinctUntilChanged()
    private var lastRefreshTimeHack: Long = 0L

    override fun reset() {
        fetchedUserIds.value = emptySet()
        refreshingState.value = false
        lastRefreshTimeHack = 0
    }
}
