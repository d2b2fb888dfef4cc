/*
 * Keeps each dialog's event id as an Int string resource, one field per dialog.
 */
package events

/**
 * Event-engine ids of dialogs; the message-notification dialog is the chat list's push guidance.
 */
object ButtonType {
    val messageNotificationDialog = R.string.event_display_push_guidance
    val FEW_ABOUT_ME_DIALOG = R.string.event_few_about_me_dialog
}
