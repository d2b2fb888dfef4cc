/*
 * Represents an optional text for the user: either a Message carrying a string or the single None
 * object.
 */
package de.bravivan.messenger.app.settings.notification.view.model

sealed class UserMessage {
    data class Message(val message: String) : UserMessage()
    object None : UserMessage()
}
