/*
 * Navigation events of the acknowledgment screen; Finish is the only one.
 */
package de.bravivan.diversity.suggestion.view.model

sealed interface QuameTraSuggestionAcknowledgmentNavigationEvent {
    data object Finish : QuameTraSuggestionAcknowledgmentNavigationEvent
}
