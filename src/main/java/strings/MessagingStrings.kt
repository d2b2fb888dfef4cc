/*
 * Holds two hints for the input field, a normal one and a blocked one, plus the send button's
 * description.
 */
package strings

/**
 * String resources of the conversation screen's input.
 */
object MessagingStrings {
    val messageHint: Int = R.string.messaging_message_hint
    val messageBlockedHint: Int = R.string.messaging_message_blocked_hint
    val sendButtonDescription: Int = R.string.messaging_send_button_description
}
