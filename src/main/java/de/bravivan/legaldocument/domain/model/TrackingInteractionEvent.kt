/*
 * Models tracking interactions: a tap on the text, or a change of checked state carrying the new
 * value.
 */
package de.bravivan.legaldocument.domain.model

sealed class TrackingInteractionEvent {
    data object TrackingTextClickedEvent : TrackingInteractionEvent()
    data class CheckedChangedEvent(val checked: Boolean) :
        TrackingInteractionEvent()
}
