/*
 * Groups resource ids for the input placeholder, the delete-message confirmation dialog's title
 * and buttons, and the toolbar's online and last-seen texts.
 */
package messaging.resources

/**
 * String resources of the conversation screen's state.
 */
object Strings {
    val defaultButtonText: Int = R.string.messaging_input_placeholder
    val confirmationDialogTitle: Int = R.string.messaging_delete_message_title
    val confirmationDialogDismiss: Int = R.string.messaging_delete_message_dismiss
    val confirmationDialogConfirm: Int = R.string.messaging_delete_message_confirm
    /** The partner's online status in the toolbar. */
    val online: Int = R.string.messaging_online
    val lastSeen: Int = R.string.messaging_last_seen
}
