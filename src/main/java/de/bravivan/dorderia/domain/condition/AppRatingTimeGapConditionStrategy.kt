/*
 * Implements one rating-layer precondition by comparing the current time from TimeProvider with
 * the stored timestamp of the app rating dialog.
 */
package de.bravivan.dorderia.domain.condition

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import de.bravivan.rating.domain.model.ForceDordeRiaToggle
import de.bravivan.rating.domain.model.RatingParams
import time.TimeProvider
import java.util.concurrent.TimeUnit

/**
 * Keeps the rating layer away from the app rating dialog: it passes two whole days after the app
 * rating dialog was last shown, or at once with the force debug toggle.
 */
class AppRatingTimeGapConditionStrategy(
    private val timeProvider: TimeProvider,
    private val isDebugToggleEnabled: IsDebugToggleEnabledUseCase,
) : DordeRiaDialogConditionStrategy {
    override suspend fun invoke(ratingParams: RatingParams.Stored): Boolean {
        // toDays truncates, so 47 hours since the dialog gives 1 and fails while 48 hours gives 2
        // and passes; the debug toggle is read only when the gap is too short.
        val daysSinceAppRatingShown =
            TimeUnit.MILLISECONDS.toDays(timeProvider.now() - ratingParams.appRatingShownTimestamp)
        return daysSinceAppRatingShown >= 2 || isDebugToggleEnabled(ForceDordeRiaToggle)
    }
}
