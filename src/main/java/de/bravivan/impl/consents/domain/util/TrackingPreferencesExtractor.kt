/*
 * Contract for turning a consent list into tracking preferences. SaveUserConsentsUseCase calls it
 * before it saves.
 */
package de.bravivan.impl.consents.domain.util

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.impl.consents.domain.model.Consent

/**
 * Reads the tracking choices out of the consents the user gave.
 */
interface TrackingPreferencesExtractor {
    fun extractFrom(consents: List<Consent>): TrackingPreferences
}
