/*
 * Describes shared refresh state: mutable flows that callers update directly, a last refresh time
 * with its setter, a derived request stream and reset.
 */
package chats.data

import de.bravivan.chats.domain.model.RefreshRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface ContactRepository2 {
    val fetchedUserIds: MutableStateFlow<Set<String>>
    val lastRefreshTime: Long
    val refreshingState: MutableStateFlow<Boolean>
    val refreshRequests: Flow<RefreshRequest>

    fun setLastRefreshTime(currentTimeMillis: Long)

    fun reset()
}
