/*
 * Declares one read-only property, so implementers may compute it from their own state.
 */
package de.bravivan.matchprofile.domain.model

/**
 * A liked element that reports whether it was a similarity, for tracking; null when that does not
 * apply.
 */
interface Trackable {
    val trackingIsSimilarity: Boolean?
}
