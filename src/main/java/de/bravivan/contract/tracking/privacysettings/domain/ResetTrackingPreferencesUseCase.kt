package de.bravivan.contract.tracking.privacysettings.domain

interface ResetTrackingPreferencesUseCase {
    /**
     * Clears the stored tracking preferences.
     */
    suspend operator fun invoke(): Unit
}
