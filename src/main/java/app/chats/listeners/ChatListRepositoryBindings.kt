/*
 * A one-value enum whose method returns the given repository unchanged, typed as
 * OnFavoriteStateChangedListener, so favorite changes reach that same repository object.
 */
package app.chats.listeners

import de.bravivan.chats.domain.ChatListRepository
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener

/**
 * Binds the chat list repository as OnFavoriteStateChangedListener, so it hears about the event.
 */
enum class ChatListRepositoryBindings {
    INSTANCE;

    fun provideOnFavoriteStateChangedListener(repository: ChatListRepository): OnFavoriteStateChangedListener = repository
}
