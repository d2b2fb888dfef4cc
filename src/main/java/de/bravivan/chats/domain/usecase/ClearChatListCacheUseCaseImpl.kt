/*
 * Clears the chat list repository synchronously, without suspending the caller.
 */
package de.bravivan.chats.domain.usecase

import de.bravivan.chats.domain.ChatListRepository

class ClearChatListCacheUseCaseImpl(
    private val repository: ChatListRepository
) {
    operator fun invoke() {
        repository.clear()
    }
}
