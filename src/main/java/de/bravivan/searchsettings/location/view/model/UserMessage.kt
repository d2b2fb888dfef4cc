/*
 * The view model resets the message to None once the screen reports it displayed, so each message
 * shows once.
 */
package de.bravivan.searchsettings.location.view.model

/**
 * Not in the tree; written from LocationSettingsScreen: the snackbar message the location settings
 * show, with or without an action.
 */
sealed interface UserMessage {
    data class Message(val message: String) : UserMessage

    data class MessageWithAction(val message: String, val actionText: String) : UserMessage

    data object None : UserMessage
}
