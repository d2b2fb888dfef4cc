/*
 * Holds the four string ids of the acknowledgment screen: toolbar title, title, message and button
 * label.
 */
package resourceids

/** Strings of the lifestyle suggestion's acknowledgment. */
object ResourceIds {
    val welroRaAcknowledgmentToolbarTitle = R.string.welrora_acknowledgment_toolbar_title
    val welroRaAcknowledgmentTitle = R.string.welrora_acknowledgment_title
    val welroRaAcknowledgmentMessage = R.string.welrora_acknowledgment_message
    val welroRaAcknowledgmentButtonLabel = R.string.welrora_acknowledgment_button
}
