/*
 * Navigation requests the consents flow emits, each handled by ConsentsNavigator.handleNavEvent.
 */
package app.consents3

sealed interface ConsentsNavEvent {
    data object NavigateToQuestionnaire : ConsentsNavEvent
    data object NavigateToConsents : ConsentsNavEvent
}
