/*
 * Single action that clears the chat list repository's cache.
 */
package messaging

import de.bravivan.chats.domain.ChatListRepository

/**
 * Empties the cached chats, so that the list loads them again from the server.
 */
class ClearMessagesCacheUseCase(private val chatListRepository: ChatListRepository) {
    fun clear() = chatListRepository.clear()
}
