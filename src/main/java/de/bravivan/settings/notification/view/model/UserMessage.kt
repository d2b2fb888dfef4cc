/*
 * Held in the notification settings state; None means there is nothing to show.
 */
package de.bravivan.settings.notification.view.model

/**
 * A message the screen shows once, or none.
 */
sealed interface UserMessage {
    data class Message(val message: String) : UserMessage

    data object None : UserMessage
}
