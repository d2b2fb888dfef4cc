/*
 * Reloads one chat by id, suspending until the repository finishes.
 */
package de.bravivan.chats.domain.usecase

import de.bravivan.chats.domain.ChatListRepository

class RefreshChatUseCaseImpl(
    private val repository: ChatListRepository
) {
    suspend operator fun invoke(chatId: String) {
        repository.refreshChat(chatId)
    }
}
