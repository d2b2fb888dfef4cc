/*
 * Builds an AdjustConfig from the app token, an environment and log level chosen by build type,
 * the data residency strategy and the attribution listener. Each get call creates a new config
 * through the factory. It then applies the log level, the URL strategy and the listener to that
 * config.
 */
package app.tracking.adjust

import android.content.Context
import buildconfig.BuildConfigWrapper
import app.tracking.AdjustConfigFactory
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnAttributionChangedListener

class AdjustConfigProviderImpl(
    private val adjustConfigFactory: AdjustConfigFactory,
    private val buildConfigWrapper: BuildConfigWrapper,
    private val applicationContext: Context,
    private val adjustTokenProvider: AdjustTokenProvider,
    private val adjustDataResidencyProvider: DataResidencyProvider,
    private val onAttributionChangedListener: OnAttributionChangedListener,
) : AdjustConfigProvider {

    override fun get(): AdjustConfig {
        val token = adjustTokenProvider.token
        val logLevel: LogLevel
        val environment: String
        // Debug builds send to the sandbox with full logging; every other build goes to production
        // with logging suppressed.
        if (buildConfigWrapper.isDebug()) {
            logLevel = LogLevel.DEBUG
            environment = ADJUST_SANDBOX_ENVIRONMENT
        } else {
            logLevel = LogLevel.SUPRESS
            environment = ADJUST_PRODUCTION_ENVIRONMENT
        }
        val config = adjustConfigFactory.createAdjustConfig(applicationContext, token, environment)
        config.setLogLevel(logLevel)
        config.applyUrlStrategy()
        config.setAttributionListener()
        return config
    }

    private fun AdjustConfig.applyUrlStrategy() {
        // When the strategy is not data residency, the config keeps its default URL strategy.
        // first() throws if a residency strategy has no domains. For a first domain of
        // eu.example.com, the name becomes data_residency_eu.
        val strategy = adjustDataResidencyProvider.get()
        // Adjust 4 names a residency strategy after its region, the first label of the domain.
        if (strategy.isDataResidency) setUrlStrategy("data_residency_" + strategy.domains.first().substringBefore('.'))
    }

    private fun AdjustConfig.setAttributionListener() {
        setOnAttributionChangedListener(onAttributionChangedListener)
    }

    private companion object {
        private const val ADJUST_SANDBOX_ENVIRONMENT = "sandbox"
        private const val ADJUST_PRODUCTION_ENVIRONMENT = "production"
    }
}
