/*
 * Decides whether a text change should be blocked as a forbidden paste, and logs a tracking event
 * when it is. invoke calls isPasteForbidden, which checks the paste toggle first, then gets the
 * word-count growth from CountWordsDiffUseCase, and blocks only while no text messages have been
 * exchanged. A true result makes trackPasteForbidden send the error-shown event with the partner
 * chiffre and path name before the result is returned.
 */
package de.bravivan.communication.messaging.domain.usecase

import de.bravivan.communication.messaging.domain.model.PasteForbiddenToggle
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter

import app.tracking2.TrackingService

class CheckIsPasteForbiddenUseCase(
    private val countWordsDiffUseCase: CountWordsDiffUseCase,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val trackingService: TrackingService,
) {
    suspend operator fun invoke(
        hasExchangedTextMessages: Boolean,
        newText: String? = null,
        oldText: String? = null,
        trackingParams: TrackingParams,
    ): Boolean {
        val isPasteForbidden = isPasteForbidden(hasExchangedTextMessages, newText, oldText)
        if (isPasteForbidden) {
            trackPasteForbidden(trackingParams)
        }
        return isPasteForbidden
    }

    private suspend fun isPasteForbidden(
        hasExchangedTextMessages: Boolean,
        newText: String?,
        oldText: String?,
    ): Boolean {
        val isFeatureEnabled = isFeatureEnabled(PasteForbiddenToggle)
        return if (isFeatureEnabled) {
            // Passing the limit plus one as the fallback makes a missing text count as over the
            // limit: with a limit of 3, a null text gives 4, and 4 > 3 blocks it.
            val wordsDiff = countWordsDiffUseCase(NUMBER_OF_ALLOWED_WORDS_TO_PASTE + 1, newText, oldText)
            if (!hasExchangedTextMessages) {
                wordsDiff > NUMBER_OF_ALLOWED_WORDS_TO_PASTE
            } else {
                false
            }
        } else {
            false
        }
    }

    private fun trackPasteForbidden(trackingParams: TrackingParams) {
        trackingService.track(
            TrackingEvent.MESSAGING_PASTE_ERROR_SHOWN,
            setOf(
                TrackingParameter("cd1", trackingParams.partnerChiffre),
                TrackingParameter("path_name", trackingParams.pathName),
            ),
        )
    }

    data class TrackingParams(
        val partnerChiffre: String,
        val pathName: String,
    )
}
