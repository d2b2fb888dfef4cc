package de.bravivan.contract.tracking.privacysettings.domain

interface UserTrackingOptInStoredUseCase {
    /**
     * True when a tracking opt-in choice has been stored.
     */
    suspend operator fun invoke(): Boolean
}
