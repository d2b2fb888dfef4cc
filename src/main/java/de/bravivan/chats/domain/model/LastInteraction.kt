/*
 * Part of each Chat, next to its ConversationState.
 */
package de.bravivan.chats.domain.model

/**
 * Who acted last in the conversation.
 */
enum class LastInteraction {
    USER,
    PARTNER,
    NONE,
}
