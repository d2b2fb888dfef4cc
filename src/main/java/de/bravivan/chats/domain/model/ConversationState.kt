/*
 * Conversation stage of a Chat, independent of who acted last.
 */
package de.bravivan.chats.domain.model

/**
 * NEW: a match without messages yet; ONGOING: both sides wrote; OUTGOING: only the user wrote.
 */
enum class ConversationState {
    NEW,
    ONGOING,
    OUTGOING,
}
