/*
 * Input events on the conversation screen. UserEventHandled acknowledges a pending UserEvent, and
 * the two message-id events carry the id of the message that was long-clicked or confirmed for
 * deletion.
 */
package de.bravivan.messaging.base.view.model

/**
 * What the user does on the conversation screen's input.
 */
sealed interface MessagingUiEvent {
    data class MessageChanged(val message: String) : MessagingUiEvent
    object SendClicked : MessagingUiEvent
    object UserEventHandled : MessagingUiEvent
    object PasteBlocked : MessagingUiEvent
    object TextAreaClicked : MessagingUiEvent
    object TextAreaClickBlocked : MessagingUiEvent
    data class MessageLongClicked(val messageId: String) : MessagingUiEvent
    data class DeleteMessageConfirmed(val messageId: String) : MessagingUiEvent
    /** A photo teaser of the recycler message list was tapped (handed to its PhotoTeaserClickListener, not to the view model). */
    object PhotoTeaserClicked
}
