package de.bravivan.chats.domain.model

import de.bravivan.chats.contract.domain.model.Contact

/**
 * One entry of the chat list: the partner and the state of the conversation with them.
 */
data class Chat(
    val contact: Contact,
    val lastMessageTimeStamp: Long?,
    val lastMessageSubject: String?,
    val lastMessageIsOutgoing: Boolean,
    val unreadMessagesCount: Int,
    val lastInteraction: LastInteraction,
    val conversationState: ConversationState,
)
