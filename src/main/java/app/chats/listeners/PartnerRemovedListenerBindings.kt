/*
 * Returns the repository itself as OnPartnerRemovedListener, so removed partners are reported
 * straight to the chat list's repository.
 */
package app.chats.listeners

import de.bravivan.chats.domain.ChatListRepository
import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener

/**
 * Binds the chat list repository as OnPartnerRemovedListener, so it hears about the event.
 */
enum class PartnerRemovedListenerBindings {
    INSTANCE;

    fun provideOnPartnerRemovedListener(repository: ChatListRepository): OnPartnerRemovedListener = repository
}
