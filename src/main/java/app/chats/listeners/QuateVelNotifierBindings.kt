/*
 * Returns the repository itself as NotifyChatListOnQuateVel. INSTANCE is the only value and holds
 * no state.
 */
package app.chats.listeners

import de.bravivan.chats.domain.ChatListRepository
import de.bravivan.contract.quatevel.domain.usecase.NotifyChatListOnQuateVel

/**
 * Binds the chat list repository as NotifyChatListOnQuateVel, so it hears about the event.
 */
enum class QuateVelNotifierBindings {
    INSTANCE;

    fun provideNotifyChatListOnQuateVel(repository: ChatListRepository): NotifyChatListOnQuateVel = repository
}
