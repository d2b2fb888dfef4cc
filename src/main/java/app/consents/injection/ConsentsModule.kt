/*
 * Dagger bindings for the consents scope. One ConsentsManager is built per scope from the
 * configurator, the locale provider and FeatureConfigProvider. That same instance is then exposed
 * as ConsentsStatusProvider and as ConsentsRepository, so both interfaces share its state. The
 * configurator needs the Context bound by the subcomponent factory.
 */
package app.consents.injection

import app.consents.configuration.ConsentsConfigurator
import app.consents.data.ConsentsManager
import app.consents.data.ConsentsRepository
import android.content.Context
import app.device2.LocaleProvider
import app.consents.status.ConsentsStatusProvider
import app.features.FeatureConfigProvider
import dagger.Module
import dagger.Provides

@Module
abstract class ConsentsModule {

    companion object {
        @ConsentsScope
        @Provides
        fun bindConsentsStatusProvider(manager: ConsentsManager): ConsentsStatusProvider {
            // Returns the scoped manager itself, so status reads see the same state the repository
            // side changes.
            return manager
        }

        @ConsentsScope
        @Provides
        fun bindConsentsRepository(manager: ConsentsManager): ConsentsRepository {
            return manager
        }

        @ConsentsScope
        @Provides
        fun provideConsentsConfigurator(context: Context): ConsentsConfigurator {
            // FeatureConfigProvider is referenced directly as a value, not taken from the graph.
            return ConsentsConfigurator(
                context = context,
                featureConfigProvider = FeatureConfigProvider
            )
        }

        @ConsentsScope
        @Provides
        fun provideConsentsManager(
            configurator: ConsentsConfigurator,
            localeProvider: LocaleProvider
        ): ConsentsManager {
            return ConsentsManager(
                featureConfigProvider = FeatureConfigProvider,
                configurator = configurator,
                localeProvider = localeProvider,
            )
        }
    }
}
