/*
 * Follows the same pattern for sent messages: the repository object itself is returned as the
 * OnMessageSentListener, with no wrapper.
 */
package app.chats.listeners

import de.bravivan.chats.domain.ChatListRepository
import de.bravivan.communication.messaging.domain.OnMessageSentListener

/**
 * Binds the chat list repository as OnMessageSentListener, so it hears about the event.
 */
enum class MessageSentListenerBindings {
    INSTANCE;

    fun provideOnMessageSentListener(repository: ChatListRepository): OnMessageSentListener = repository
}
