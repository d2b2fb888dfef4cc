/*
 * TextChanged carries the whole current text; Retry carries no data.
 */
package contract

/**
 * What the about-me text editor's user does: edits the text, or sends it (again).
 */
sealed interface EditProfileFreetextAction {
    data class TextChanged(val text: String) : EditProfileFreetextAction

    object Retry : EditProfileFreetextAction
}
