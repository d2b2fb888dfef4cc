/*
 * Serves the chat list as a paging source. Pages come from the remote source, and the visible list
 * is the local cache mapped to domain chats. A full reload replaces the cache, while refreshChat
 * reloads single chats by id. Profile, favourite and message events only record an id, but a
 * removed partner is deleted at once.
 */
package chats.data

import de.bravivan.chats.data.remote.model.ChatListResponse
import de.bravivan.chats.domain.ChatListRepository
import de.bravivan.chats.domain.model.Chat
import de.bravivan.chats.domain.model.RefreshRequest
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.core.models.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The chat list: pages come from the server, the cache is the source of truth; events from other
 * screens flag single chats for a selective refresh.
 */
class ChatListRepositoryImpl(
    private val remoteDataSource: ChatListRemoteDataSource,
    private val localDataSource: ChatListLocalDataSource,
    private val mapper: ChatMapper,
    private val pageSize: Int = PAGE_SIZE,
) : ChatListRepository, PagingSource<ChatListResponse, Chat> {

    /**
     * Each emission of the cached list is mapped in full to domain chats.
     */
    override fun sourceOfTruth(): Flow<List<Chat>> =
        localDataSource.chatsWithContacts.map { chats -> chats.map(mapper::toDomain) }

    /**
     * The page key is sent as the item offset itself. A null key starts at 0, and keys of 20 and
     * 40 with the default page size fetch the next two pages. A key beyond the Int range wraps on
     * toInt.
     */
    override suspend fun fetchPage(page: Long?): Result<ChatListResponse> =
        remoteDataSource.getChats(offset = (page ?: 0L).toInt(), amount = pageSize)

    override suspend fun savePage(response: ChatListResponse) {
        localDataSource.insertChatsWithContacts(response.contacts.map(mapper::toEntity))
    }

    /**
     * A full reload: the cache is replaced, the refresh time set and pending requests dropped.
     */
    override suspend fun clearAndSave(response: ChatListResponse) {
        localDataSource.replaceChatsWithContacts(response.contacts.map(mapper::toEntity))
        // Taken after the replace, in epoch milliseconds; getLastFullRefreshTimestamp returns this
        // value.
        localDataSource.setLastRefreshTime(System.currentTimeMillis())
        localDataSource.clearRefreshRequests()
    }

    /**
     * Refreshes each id in turn, and each waits for its server call to finish.
     */
    override suspend fun executeSelectiveRefresh() {
        localDataSource.fetchedUserIds.forEach { refreshChat(it) }
    }

    override fun getRefreshRequests(): Flow<RefreshRequest> = localDataSource.refreshRequests

    /**
     * Only records the id locally; no server call happens here.
     */
    override fun scheduleSelectiveRefresh(chatId: String) {
        localDataSource.markUserRefreshed(chatId)
    }

    /**
     * A chat the server no longer knows is dropped from the cache; a failed call keeps the row.
     */
    override suspend fun refreshChat(chatId: String) {
        // Marks the chat as refreshing for the length of the call. The flag is cleared again below
        // whatever the result.
        localDataSource.setRefreshState(chatId, true)
        when (val result = remoteDataSource.getChat(chatId)) {
            is Result.Success -> {
                val chat = result.data
                if (chat == null) {
                    localDataSource.deleteChat(chatId)
                } else {
                    // The fresh chat is written as a one-item batch through the same insert that
                    // pages use.
                    localDataSource.insertChatsWithContacts(listOf(mapper.toEntity(chat)))
                }
            }
            is Result.Error -> Unit
        }
        localDataSource.setRefreshState(chatId, false)
    }

    override fun scheduleFullRefresh() {
        localDataSource.markRefreshing()
    }

    override fun getLastFullRefreshTimestamp(): Long = localDataSource.lastRefreshTime

    override fun clear() {
        localDataSource.reset()
    }

    override suspend fun onProfileUnlocked(unlockedProfileChiffre: String) {
        scheduleSelectiveRefresh(unlockedProfileChiffre)
    }

    override suspend fun onFavoriteAdded(favoriteId: String) {
        scheduleSelectiveRefresh(favoriteId)
    }

    override suspend fun onFavoriteRemoved(favoriteId: String) {
        scheduleSelectiveRefresh(favoriteId)
    }

    override fun onMessageSent(chiffre: String) {
        scheduleSelectiveRefresh(chiffre)
    }

    /**
     * Unlike the other events, a removed partner is deleted from the cache at once rather than
     * scheduled for refresh.
     */
    override suspend fun onPartnerRemoved(partnerChiffre: String) {
        localDataSource.deleteChat(partnerChiffre)
    }

    companion object {
        /**
         * Default number of chats per page request.
         */
        const val PAGE_SIZE = 20
    }
}
