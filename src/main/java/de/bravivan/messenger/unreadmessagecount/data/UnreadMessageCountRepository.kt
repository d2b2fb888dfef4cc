package de.bravivan.messenger.unreadmessagecount.data

import de.bravivan.messenger.unreadmessagecount.data.remote.api.UnreadMessageCountApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import network.result.ApiResult

/**
 * Keeps the last unread count the server answered; a failed load keeps the count known before.
 */
class UnreadMessageCountRepository(
    private val api: UnreadMessageCountApi,
) {
    private val unreadMessageCount = MutableStateFlow(0)

    fun observeUnreadMessageCount(): Flow<Int> = unreadMessageCount

    suspend fun load() {
        val result = api.getUnreadMessageCount()
        if (result is ApiResult.Success) unreadMessageCount.value = result.entity.unreadMessageCount
    }
}
