package de.bravivan.contract.tracking.privacysettings.domain

interface AreNoTrackingPreferencesStoredUseCase {
    /**
     * True means no tracking preferences have been saved yet.
     */
    suspend operator fun invoke() : Boolean
}
