/*
 * Puts the chat cache DAO and the refresh store behind one local source. Chat and contact writes
 * split each combined entity into its chat and contact halves before passing them to the DAO.
 * Refresh bookkeeping goes to the shared store, and its refreshRequests flow reflects those
 * changes: fetched user ids, the full-refresh flag and the last refresh time. reset clears both,
 * the DAO in the given scope.
 */
package chats.data

import reset.Resettable
import de.bravivan.chats.data.local.model.ChatWithContactEntity
import de.bravivan.chats.domain.model.RefreshRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatListLocalDataSource(
    private val dao: CacheEntryDao,
    private val coroutineScope: CoroutineScope,
    private val refreshStore: ContactRepository2,
) : Resettable {
    suspend fun insertChatsWithContacts(chatsWithContacts: List<ChatWithContactEntity>) {
        dao.insertChatsAndContacts(
            chats = chatsWithContacts.toChats(),
            contacts = chatsWithContacts.toContacts(),
        )
    }

    /**
     * Both mapped lists keep the input order, so the chat and the contact at one index come from
     * the same entity.
     */
    private fun List<ChatWithContactEntity>.toChats() = map { it.chat }

    private fun List<ChatWithContactEntity>.toContacts() = map { it.contact }

    suspend fun replaceChatsWithContacts(chatsWithContacts: List<ChatWithContactEntity>) {
        dao.replaceChatsAndContacts(
            chats = chatsWithContacts.toChats(),
            contacts = chatsWithContacts.toContacts(),
        )
    }

    suspend fun deleteChat(chatId: String) {
        dao.deleteChatById(chatId)
    }

    val chatsWithContacts: Flow<List<ChatWithContactEntity>>
        get() = dao.getChatsWithContacts()

    suspend fun setRefreshState(
        userId: String,
        refreshing: Boolean,
    ) {
        dao.updateRefreshState(
            userId = userId,
            refreshing = refreshing,
        )
    }

    // Returns the collected user ids and clears them in the store
    val fetchedUserIds: Set<String>
        get() = refreshStore.fetchedUserIds.getAndUpdate { emptySet() }

    /**
     * Adding to a set ignores duplicates. A non-empty set makes refreshRequests emit Selective
     * unless refreshing is also true.
     */
    fun markUserRefreshed(userId: String) {
        refreshStore.fetchedUserIds.update { it + userId }
    }

    val lastRefreshTime: Long
        get() = refreshStore.lastRefreshTime

    fun setLastRefreshTime(currentTimeMillis: Long) {
        refreshStore.setLastRefreshTime(currentTimeMillis)
    }

    val refreshRequests: Flow<RefreshRequest>
        get() = refreshStore.refreshRequests

    fun clearRefreshRequests() {
        // Clearing both values returns refreshRequests to None.
        refreshStore.fetchedUserIds.value = emptySet()
        refreshStore.refreshingState.value = false
    }

    fun markRefreshing() {
        refreshStore.refreshingState.value = true
    }

    override fun reset() {
        // The DAO clear is launched without waiting, so reset returns before the cache is empty,
        // while the refresh store is cleared at once.
        coroutineScope.launch {
            dao.clearAll()
        }
        refreshStore.reset()
    }
}
