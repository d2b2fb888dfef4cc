/*
 * Two cases: an id to look up among the string resources, or text that is already in hand and is
 * shown as given.
 */
package app.authentication

import androidx.annotation.StringRes

/**
 * The text of an authentication error dialog: a string resource, or the server's own message.
 */
sealed interface ErrorMessage {
    data class ResourceErrorMessage(@StringRes val resourceId: Int) : ErrorMessage

    data class TextErrorMessage(val text: String) : ErrorMessage
}
