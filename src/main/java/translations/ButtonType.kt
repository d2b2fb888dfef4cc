/*
 * Holds one string resource id, the OK button label.
 */
package translations

/**
 * Button texts of the conversation notifications (written from ConversationNotificationContentFactory).
 */
object ButtonType {
    val OK: Int = R.string.button_ok
}
