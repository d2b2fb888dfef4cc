/*
 * Contract for the chat list's data source, which also extends the message-sent, favorite-change,
 * partner-removal and QuateVel listener interfaces. Callers can schedule full or per-chat
 * refreshes, observe a Flow of RefreshRequest, run suspending refresh work for a selection or a
 * single chat, and read the last full refresh time.
 */
package de.bravivan.chats.domain

import de.bravivan.chats.domain.model.RefreshRequest
import de.bravivan.communication.messaging.domain.OnMessageSentListener
import de.bravivan.contract.quatevel.domain.usecase.NotifyChatListOnQuateVel
import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener
import kotlinx.coroutines.flow.Flow

interface ChatListRepository :
    NotifyChatListOnQuateVel,
    OnFavoriteStateChangedListener,
    OnMessageSentListener,
    OnPartnerRemovedListener {
    suspend fun executeSelectiveRefresh()

    fun getRefreshRequests(): Flow<RefreshRequest>

    fun scheduleSelectiveRefresh(chatId: String)

    suspend fun refreshChat(chatId: String)

    fun scheduleFullRefresh()

    fun getLastFullRefreshTimestamp(): Long

    fun clear()
}
