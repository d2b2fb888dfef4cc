/*
 * Dagger module whose companion object provides the Adjust tracking pieces. These are a config
 * provider built from the injected factories and providers, the SDK's default Adjust instance, a
 * chiffre event factory backed by the user chiffre use case, and a third-party sharing object. The
 * abstract class declares nothing itself, so every binding comes from the companion's provider
 * methods.
 */
package app.adjust

import android.content.Context
import app.tracking.AdjustConfigFactory
import app.tracking.AdjustChiffreEventFactory
import app.tracking.adjust.AdjustAttributionProviderImpl
import app.tracking.adjust.AdjustConfigProvider
import app.tracking.adjust.AdjustConfigProviderImpl
import app.tracking.adjust.AdjustTokenProvider
import app.tracking.adjust.DataResidencyProvider
import buildconfig.BuildConfigWrapper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustInstance
import com.adjust.sdk.AdjustThirdPartySharing
import dagger.Module
import dagger.Provides
import de.bravivan.contract.user.domain.GetUserChiffreUseCase

@Module
abstract class AdjustModule {
    companion object {
        /**
         * The attribution provider implementation is passed in as the config's attribution-changed
         * listener, so attribution updates reach that same object.
         */
        @Provides
        fun createAdjustHandler(
            adjustConfigFactory: AdjustConfigFactory,
            buildConfigWrapper: BuildConfigWrapper,
            applicationContext: Context,
            adjustTokenProvider: AdjustTokenProvider,
            adjustDataResidencyProvider: DataResidencyProvider,
            adjustAttributionProviderImpl: AdjustAttributionProviderImpl
        ): AdjustConfigProvider =
            AdjustConfigProviderImpl(
                adjustConfigFactory = adjustConfigFactory,
                buildConfigWrapper = buildConfigWrapper,
                applicationContext = applicationContext,
                adjustTokenProvider = adjustTokenProvider,
                adjustDataResidencyProvider = adjustDataResidencyProvider,
                onAttributionChangedListener = adjustAttributionProviderImpl
            )

        /**
         * No scope is declared, but every call still returns the SDK's default instance.
         */
        @Provides fun provideAdjustInstance(): AdjustInstance = Adjust.getDefaultInstance()

        @Provides
        fun provideUserChiffreProvider(getUserChiffreUseCase: GetUserChiffreUseCase): AdjustChiffreEventFactory {
            return AdjustChiffreEventFactory(getUserChiffreUseCase = getUserChiffreUseCase)
        }

        /**
         * Unscoped, so every injection builds a new sharing object from the null argument.
         */
        @Provides fun provideThirdPartySharing(): AdjustThirdPartySharing = AdjustThirdPartySharing(null)
    }
}
