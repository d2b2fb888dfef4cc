/*
 * Declares a suspending, invocable entry point that reports a boolean consent choice.
 */
package de.bravivan.tracking.core.domain

interface TrackDMAConsentUseCase {
    suspend operator fun invoke(consent: Boolean)
}
