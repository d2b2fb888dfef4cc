package de.bravivan.icebreaker.core.domain.tracking

import de.bravivan.contract.tracking.core.model.TrackingEvent

/** A pair of the icebreaker game was swapped for another. */
object IceBreakerShuffleTrackingEvent : TrackingEvent
