/*
 * None means nothing is pending; Message carries the text to show.
 */
package de.bravivan.dorsano.edit.gallery.view.model

/**
 * A text the gallery editor shows once in a snackbar.
 */
sealed interface UserMessage {
    data object None : UserMessage
    data class Message(val message: String) : UserMessage
}
