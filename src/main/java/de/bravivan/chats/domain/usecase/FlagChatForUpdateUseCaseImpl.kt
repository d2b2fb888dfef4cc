/*
 * Marks one chat as outdated; RefreshOutdatedChatsUseCaseImpl later reloads flagged chats.
 */
package de.bravivan.chats.domain.usecase

import de.bravivan.chats.domain.ChatListRepository

class FlagChatForUpdateUseCaseImpl(
    private val repository: ChatListRepository
) {
    /**
     * The chat is reloaded with the next selective refresh.
     */
    operator fun invoke(chatId: String) {
        repository.scheduleSelectiveRefresh(chatId)
    }
}
