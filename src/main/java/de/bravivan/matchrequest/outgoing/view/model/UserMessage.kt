/*
 * Snackbar request for the outgoing-requests screen: either None or a Message with two texts and
 * an optional event.
 */
package de.bravivan.matchrequest.outgoing.view.model

sealed class UserMessage {
    data object None : UserMessage()

    /**
     * A snackbar: the dismiss text is the message shown, the confirm text labels its action, and
     * confirmEvent is sent when the action is taken.
     */
    data class Message(
        val confirmAction: String,
        val dismissAction: String,
        val confirmEvent: OutgoingMatchRequestUiEvent?,
    ) : UserMessage() {
        val message: String get() = dismissAction
        val action: String get() = confirmAction
        /**
         * A null confirmEvent means that taking the action sends no event back to the view model.
         */
        val event: OutgoingMatchRequestUiEvent? get() = confirmEvent
    }
}
