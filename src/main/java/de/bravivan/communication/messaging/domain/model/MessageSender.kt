/*
 * Who sent a message; the mapper also uses SYSTEM when a stored sender is null or not recognised.
 */
package de.bravivan.communication.messaging.domain.model

enum class MessageSender {
    USER, PARTNER, SYSTEM
}
