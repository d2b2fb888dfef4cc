/*
 * Startup task that spreads consent and tracking setup over three phases. The start phase only
 * initializes the consents status provider. Post-start first reconfigures tracking services and
 * then configures consents. A config change configures consents again but leaves tracking alone.
 */
package app.appstart

import android.app.Application
import app.bootstrap.StartupTask
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.tracking.core.domain.TrackingConfigManager
import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.contract.tracking.privacysettings.domain.GetTrackingPreferencesUseCase
import flow.unwrap
import app.data.ConsentsStatusProvider

internal class InitializeConsentsTask(
    private val consentsConfigurator: ConsentsStatusProvider,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val getTrackingPreferences: GetTrackingPreferencesUseCase,
    private val trackingConfigManager: TrackingConfigManager,
): StartupTask {
    override fun execute(application: Application) {
        consentsConfigurator.initialize()
    }

    override suspend fun postStart(application: Application) {
        // Tracking is reconfigured before consents are configured, one after the other in the same
        // coroutine.
        initTrackingConfiguration()
        initConsents()
    }

    override suspend fun configChange(application: Application) {
        initConsents()
    }

    private suspend fun initConsents() {
        consentsConfigurator.configure()
    }

    private suspend fun initTrackingConfiguration() {
        // Only an unwrapped value of exactly true reads the stored preferences; false or null
        // falls back to the defaults.
        val hasUserConsentResult = hasUserConsentUseCase.invoke()
        // Without a confirmed consent the default preferences are applied
        val trackingPreferences = if (hasUserConsentResult.unwrap() != true) {
            TrackingPreferences.Default
        } else {
            getTrackingPreferences.invoke()
        }

        trackingConfigManager.reconfigureTrackingServices(trackingPreferences)
    }
}
