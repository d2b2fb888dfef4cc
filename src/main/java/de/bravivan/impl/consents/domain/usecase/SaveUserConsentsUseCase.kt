/*
 * Turns the consent list the user produced into tracking preferences and saves them through the
 * tracking preferences use case.
 */
package de.bravivan.impl.consents.domain.usecase

import de.bravivan.contract.tracking.privacysettings.domain.SaveTrackingPreferencesUseCase
import de.bravivan.impl.consents.domain.model.Consent
import de.bravivan.impl.consents.domain.util.TrackingPreferencesExtractor

/**
 * Applies the consents the user gave to the app's tracking.
 */
class SaveUserConsentsUseCase(
    private val trackingPreferencesExtractor: TrackingPreferencesExtractor,
    private val saveTrackingPreferences: SaveTrackingPreferencesUseCase,
) {
    suspend operator fun invoke(consents: List<Consent>) {
        // Extraction runs first, so if the extractor throws, the save call is never reached.
        saveTrackingPreferences(trackingPreferencesExtractor.extractFrom(consents))
    }
}
