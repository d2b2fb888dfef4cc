/*
 * Runs the repository's selective refresh, which covers chats flagged by
 * FlagChatForUpdateUseCaseImpl.
 */
package de.bravivan.chats.domain.usecase

import de.bravivan.chats.domain.ChatListRepository

class RefreshOutdatedChatsUseCaseImpl(
    private val repository: ChatListRepository
) : RefreshOutdatedChatsUseCase {
    override suspend fun invoke() {
        repository.executeSelectiveRefresh()
    }
}
