/*
 * Picks how often the app checks for a required update. It uses the always-check strategy only on
 * debug builds with the toggle on. Otherwise it uses the daily strategy, backed by preferences and
 * the time provider.
 */
package app.appupdate

import buildconfig.BuildConfigWrapper
import datastore.PreferencesStore
import de.bravivan.appupdate.forceupdate.domain.DailyShouldCheckForAppUpdateStrategy
import de.bravivan.appupdate.forceupdate.domain.DebugToggleShouldCheckForAppUpdateStrategy
import de.bravivan.appupdate.forceupdate.domain.ShouldCheckForAppUpdateStrategy
import de.bravivan.messenger.appupdate.domain.model.AlwaysForceAppUpdateCheckToggle
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import kotlinx.coroutines.runBlocking
import time.TimeProvider

internal class AppUpdateStrategyModule {

    fun providesShouldCheckForAppUpdateStrategy(
        buildConfigWrapper: BuildConfigWrapper,
        isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
        localStorage: PreferencesStore,
        timeProvider: TimeProvider
    ): ShouldCheckForAppUpdateStrategy {
        val isDebugBuild = buildConfigWrapper.isDebugBuild()
        // runBlocking blocks the calling thread until the suspending toggle lookup returns,
        // because this provider function is not itself suspending.
        val isDebugToggleEnabled = runBlocking {
            isFeatureEnabledUseCase(AlwaysForceAppUpdateCheckToggle)
        }
        // Example: a release build with the toggle on still gets the daily strategy.
        val shouldUseAlwaysTrueStrategy = isDebugBuild && isDebugToggleEnabled
        return if (shouldUseAlwaysTrueStrategy)
            DebugToggleShouldCheckForAppUpdateStrategy()
        else
            DailyShouldCheckForAppUpdateStrategy(localStorage, timeProvider)
    }
}
