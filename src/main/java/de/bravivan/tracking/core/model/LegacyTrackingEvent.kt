/*
 * Marks the older event enum, under a deprecated alias, as legacy.
 */
package de.bravivan.tracking.core.model

@Deprecated("Legacy tracking event")
typealias LegacyTrackingEvent = TrackingEvent
