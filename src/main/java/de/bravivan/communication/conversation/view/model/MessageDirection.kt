/*
 * Message direction enum; INCOMING is its only constant, so a when over it needs a single branch.
 */
package de.bravivan.communication.conversation.view.model

/**
 * Whether a message came from the partner (written from MessageMetaData and TypedMessageItem,
 * which name only INCOMING).
 */
enum class MessageDirection {
    INCOMING,
}
