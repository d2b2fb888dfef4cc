/*
 * Holds the string ids for the notification's "you" and "reply" texts.
 */
package messaging.resources

/**
 * Keys of translated texts of the conversation notifications.
 */
object TranslationKeys {
    val you: Int = R.string.tk_notification_you
    val reply: Int = R.string.tk_notification_reply
}
