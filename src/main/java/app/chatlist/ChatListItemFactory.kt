/*
 * Contract for building one chat list row from a chat, where null means the chat gets no row.
 */
package app.chatlist

import de.bravivan.chats.domain.model.Chat
import de.bravivan.chats.view.model.ChatListItemData

interface ChatListItemFactory {
    fun create(chat: Chat, isLast: Boolean): ChatListItemData?
}
