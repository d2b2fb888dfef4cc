/*
 * Use it where a TrackingEvent is required but nothing should be sent.
 */
package de.bravivan.contract.tracking.core.model

/**
 * An event that no tracker sends.
 */
object NoOp : TrackingEvent {
    override val isTrackable: Boolean = false
}
