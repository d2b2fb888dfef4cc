/*
 * Lets the rating dialog show once at least two whole days have passed since the user postponed
 * it. With a shorter gap, the check passes only when either the long or the short installation
 * time toggle is enabled.
 */
package de.bravivan.apprating.domain.conditions

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import de.bravivan.rating.domain.model.LongInstallationTimeToggle
import de.bravivan.rating.domain.model.ShortInstallationTimeToggle
import time.TimeProvider
import java.util.concurrent.TimeUnit

internal class TimePassedSinceMaybeLaterClickedConditionStrategy(
    private val timeProvider: TimeProvider,
    private val isDebugToggleEnabled: IsDebugToggleEnabledUseCase,
) : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params): Boolean {
        val millisSinceMaybeLaterWasClicked =
            timeProvider.now() - params.ratingParams.maybeLaterButtonClickedTimestamp
        // Rate prompt only after at least 2 days
        var daysSinceMaybeLaterWasClicked = TimeUnit.MILLISECONDS.toDays(millisSinceMaybeLaterWasClicked)
        // toDays truncates, so 47 hours gives 1 and falls through to the toggle checks. A click
        // timestamp later than now gives a negative count, which also falls through.
        if (daysSinceMaybeLaterWasClicked >= 2) {
            return true
        } else if (!isDebugToggleEnabled(LongInstallationTimeToggle)) {
            // Without the long installation time toggle, the short one decides
            return isDebugToggleEnabled(ShortInstallationTimeToggle)
        } else {
            return true
        }
    }
}
