/*
 * Lists the two display choices for the tracking interaction: show nothing, or show a text button.
 */
package de.bravivan.legaldocument.domain.model

sealed class TrackingInterActionDisplayConfiguration {
    data object ShowNothing : TrackingInterActionDisplayConfiguration()
    data object ShowTextButton : TrackingInterActionDisplayConfiguration()
}
