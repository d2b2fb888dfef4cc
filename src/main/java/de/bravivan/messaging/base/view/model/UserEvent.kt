/*
 * None means no effect is pending; ClearFocus asks the input to drop focus.
 */
package de.bravivan.messaging.base.view.model

/**
 * A one-shot effect on the screen's input, acknowledged with [MessagingUiEvent.UserEventHandled].
 */
sealed interface UserEvent {
    object None : UserEvent
    object ClearFocus : UserEvent
}
