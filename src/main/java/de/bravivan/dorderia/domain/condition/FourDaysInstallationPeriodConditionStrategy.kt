/*
 * Implements one rating-layer precondition from the stored install timestamp and the current time
 * of TimeProvider.
 */
package de.bravivan.dorderia.domain.condition

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import de.bravivan.rating.domain.model.RatingParams
import de.bravivan.rating.domain.model.ShortInstallationTimeToggle
import time.TimeProvider
import java.util.concurrent.TimeUnit

/**
 * Passes once the app has been installed for four whole days, or at once with the short
 * installation time debug toggle.
 */
class FourDaysInstallationPeriodConditionStrategy(
    private val timeProvider: TimeProvider,
    private val isDebugToggleEnabled: IsDebugToggleEnabledUseCase,
) : DordeRiaDialogConditionStrategy {
    override suspend fun invoke(ratingParams: RatingParams.Stored): Boolean {
        // toDays truncates toward zero: 95 hours gives 3 and fails, 96 hours gives 4 and passes,
        // and a future install time gives a negative count. The toggle is read only when the count
        // is short.
        val daysSinceInstallation =
            TimeUnit.MILLISECONDS.toDays(timeProvider.now() - ratingParams.appInstallTimestamp)
        return daysSinceInstallation >= 4 || isDebugToggleEnabled(ShortInstallationTimeToggle)
    }
}
