package de.bravivan.icebreaker.core.domain.tracking

import de.bravivan.contract.tracking.core.model.TrackingEvent

/** The icebreaker game was left before it was sent. */
object IceBreakerCancelTrackingEvent : TrackingEvent
