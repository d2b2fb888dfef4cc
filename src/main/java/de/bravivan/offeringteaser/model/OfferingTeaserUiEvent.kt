/*
 * User actions on the teaser; a click is the only one.
 */
package de.bravivan.offeringteaser.model

/** What the user does with the offering teaser. */
sealed class OfferingTeaserUiEvent {
    data object OnOfferingTeaserClickedEvent : OfferingTeaserUiEvent()
}
