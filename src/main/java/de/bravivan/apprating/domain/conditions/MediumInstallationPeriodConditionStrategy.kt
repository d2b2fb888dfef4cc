/*
 * Counts whole days from the stored install timestamp to now. The check passes at 14 days or more,
 * or when LongInstallationTimeToggle is on.
 */
package de.bravivan.apprating.domain.conditions

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import de.bravivan.rating.domain.model.LongInstallationTimeToggle
import time.TimeProvider
import java.util.concurrent.TimeUnit

/**
 * Holds once the app has been installed for at least 14 days, or when the installation-time
 * debug toggle is on.
 */
internal class MediumInstallationPeriodConditionStrategy(
    private val timeProvider: TimeProvider,
    private val isDebugToggleEnabled: IsDebugToggleEnabledUseCase,
) : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params): Boolean {
        // toDays truncates: 13 days and 20 hours give 13, which fails; the next full day passes. A
        // future timestamp gives a negative count.
        val daysSinceInstallation =
            TimeUnit.MILLISECONDS.toDays(timeProvider.now() - params.ratingParams.appInstallTimestamp)
        // Because of ||, the toggle is only looked up when the day check fails.
        return daysSinceInstallation >= MIN_DAYS || isDebugToggleEnabled(LongInstallationTimeToggle)
    }

    private companion object {
        const val MIN_DAYS = 14
    }
}
