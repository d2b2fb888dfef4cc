/*
 * Implements the tracking-preferences use case by returning whatever the injected provider
 * supplies, so invoking the instance suspends until provide() completes.
 */
package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.contract.tracking.domain.TrackingPreferencesProvider
import de.bravivan.contract.tracking.privacysettings.domain.GetTrackingPreferencesUseCase

internal class GetTrackingPreferencesUseCaseImpl(
    private val trackingPreferencesProvider: TrackingPreferencesProvider
): GetTrackingPreferencesUseCase {
    override suspend fun invoke(): TrackingPreferences = trackingPreferencesProvider.provide()
}
