/*
 * Sends a RatingLayer1ScreenViewTrackingEvent for the given screen. When rating params are stored,
 * it adds the previous screen name and the days since installation.
 */
package de.bravivan.apprating.domain.usecase

import de.bravivan.apprating.domain.tracking.RatingLayer1ScreenViewTrackingEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.rating.domain.RatingParamsRepository
import de.bravivan.rating.domain.model.RatingParams
import time.TimeProvider
import java.util.concurrent.TimeUnit

internal class TrackAppRatingDialogScreenViewUseCase(
    private val ratingParamsRepository: RatingParamsRepository,
    private val timeProvider: TimeProvider,
    private val trackEvent: TrackEventUseCase,
) {
    /**
     * Whole days from the stored install timestamp, truncated: an install 71 hours ago gives 2,
     * sent as the string "2".
     */
    private fun calculateDaysPassedSinceInstallation(params: RatingParams.Stored) =
        TimeUnit.MILLISECONDS.toDays(
            timeProvider.now() - params.appInstallTimestamp,
        )

    suspend operator fun invoke(
        previousScreen: String,
        screenName: String,
    ) {
        // With no stored params, only the screen name is sent and previousScreen is dropped, since
        // there is no install timestamp to measure from.
        trackEvent(
            when (val params = ratingParamsRepository.getRatingParams()) {
                is RatingParams.None -> RatingLayer1ScreenViewTrackingEvent(screenName = screenName)
                is RatingParams.Stored ->
                    RatingLayer1ScreenViewTrackingEvent(
                        screenName = screenName,
                        previousScreenName = previousScreen,
                        daysSinceInstallation = calculateDaysPassedSinceInstallation(params).toString(),
                    )
            },
        )
    }
}
