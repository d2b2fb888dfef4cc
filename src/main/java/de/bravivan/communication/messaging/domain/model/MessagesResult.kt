/*
 * Four loading states share observedMessages through the abstract property, so a caller reads the
 * messages without matching the subtype. Only Success also says whether more messages can be
 * loaded.
 */
package de.bravivan.communication.messaging.domain.model

/**
 * The stored messages of a conversation with the state of their loading; the messages are there
 * in every state, so they show while loading and after an error.
 */
sealed class MessagesResult {
    abstract val observedMessages: ObservedMessages

    data class Success(override val observedMessages: ObservedMessages, val canLoadMore: Boolean) : MessagesResult()

    data class Error(override val observedMessages: ObservedMessages) : MessagesResult()

    data class Loading(override val observedMessages: ObservedMessages) : MessagesResult()

    data class Refreshing(override val observedMessages: ObservedMessages) : MessagesResult()
}
