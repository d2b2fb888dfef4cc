/*
 * Declares suspending access to stored rating parameters: one read returning RatingParams, plus
 * writes for timestamps, button-click flags and paywall visits.
 */
package de.bravivan.rating.domain

import de.bravivan.rating.domain.model.RatingParams

interface RatingParamsRepository {
    suspend fun getRatingParams(): RatingParams

    suspend fun storeAppInstallTimestamp(timestamp: Long)

    suspend fun storeAppRatingShownTimestamp(timestamp: Long)

    suspend fun storeAppRatingLaterEvent(timestamp: Long)

    suspend fun storeAppRatingFlag()

    suspend fun storeFeedbackSentFlag()

    suspend fun storeVisitPaywallEvent()
}
