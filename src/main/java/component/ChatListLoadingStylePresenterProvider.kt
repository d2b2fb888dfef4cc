/*
 * A fun interface, so a lambda can say how the view model is built.
 */
package component

import de.bravivan.chats.view.ChatListViewModelImpl

/**
 * Builds the chat list's view model with the chat graph's dependencies.
 */
fun interface ChatListLoadingStylePresenterProvider {
    fun build(): ChatListViewModelImpl
}
