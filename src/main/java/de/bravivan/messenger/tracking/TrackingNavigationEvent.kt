package de.bravivan.messenger.tracking

/** Where the tracking opt-in screen leads. */
sealed interface TrackingNavigationEvent {
    /** On to the e-mail registration with the sign-up data collected so far. */
    data object Continue : TrackingNavigationEvent
}
