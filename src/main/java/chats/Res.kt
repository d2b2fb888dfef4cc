/*
 * Mirrors selected R.string ids under Res.string, so callers write Res.string followed by the
 * name. Each entry is a plain Int read from R.
 */
package chats

/**
 * The chat list screen's string resources.
 */
object Res {
    /**
     * Besides the messages tab title, the entries cover the notification permission dialog: title,
     * body, three button labels and the close button's accessibility description.
     */
    object string {
        val global_messages_tab = R.string.global_messages_tab
        val messages_notification_permission_dialog_title = R.string.messages_notification_permission_dialog_title
        val messages_notification_permission_dialog_body = R.string.messages_notification_permission_dialog_body
        val messages_notification_permission_dialog_not_now_button = R.string.messages_notification_permission_dialog_not_now_button
        val messages_notification_permission_dialog_dismiss_button = R.string.messages_notification_permission_dialog_dismiss_button
        val messages_notification_permission_dialog_enable_button = R.string.messages_notification_permission_dialog_enable_button
        val messages_notification_permission_dialog_close_content_description = R.string.messages_notification_permission_dialog_close_content_description
    }
}
