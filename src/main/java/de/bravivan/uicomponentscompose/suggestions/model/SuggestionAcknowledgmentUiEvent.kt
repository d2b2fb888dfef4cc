/*
 * Two singleton events; as data objects they compare equal and print by their names.
 */
package de.bravivan.uicomponentscompose.suggestions.model

/** What the user does on a suggestion's acknowledgment. */
sealed interface SuggestionAcknowledgmentUiEvent {
    data object OnBack : SuggestionAcknowledgmentUiEvent

    /** The acknowledgment's button. */
    data object OnButtonClick : SuggestionAcknowledgmentUiEvent
}
