/*
 * Each call hands all three consent flags to the tracker together.
 */
package de.bravivan.tracking.core.domain

/**
 * Reports the user's consent under the Digital Markets Act to a tracking service.
 */
interface DMAConsentTracker {
    fun track(eea: Boolean, adUserData: Boolean, adPersonalization: Boolean)
}
