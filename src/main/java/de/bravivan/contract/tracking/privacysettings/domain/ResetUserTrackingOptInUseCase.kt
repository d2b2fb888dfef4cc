package de.bravivan.contract.tracking.privacysettings.domain

interface ResetUserTrackingOptInUseCase {
    /**
     * Clears the stored user tracking opt-in.
     */
    suspend operator fun invoke(): Unit
}
