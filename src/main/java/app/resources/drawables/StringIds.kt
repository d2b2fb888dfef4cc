/*
 * Exposes the compatibility check's string resource ids as Int: two error texts, the update
 * dialog's title and button, and a feedback announcement.
 */
package app.resources.drawables

/**
 * Texts of the compatibility check.
 */
object StringIds {
    val genericError: Int = R.string.compatibility_error_generic
    val noNetworkError: Int = R.string.compatibility_error_no_network
    val updateDialogTitle: Int = R.string.compatibility_update_dialog_title
    val updateDialogButton: Int = R.string.compatibility_update_dialog_button
    val feedbackSentAnnouncement: Int = R.string.compatibility_feedback_sent
}
