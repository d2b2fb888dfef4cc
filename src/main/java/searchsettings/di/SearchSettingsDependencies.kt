/*
 * Lists what the search settings component takes from the application.
 * DaggerSearchSettingsComponent calls these functions each time it builds an object, so each
 * implementation decides whether a call returns a shared instance or a new one.
 */
package searchsettings.di

import app.tracking2.TrackingService
import app.zenvelin.EventEngine
import country.CountryRepository
import datastore.PreferencesStore
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository
import kotlinx.coroutines.CoroutineScope
import paywall.PaywallBuilder
import retrofit2.Retrofit

/**
 * What the search settings take from the application's graph; the search options and the searched
 * countries live as long as the application.
 */
interface SearchSettingsDependencies {
    fun searchOptionsRepository(): SearchOptionsRepository
    fun countryRepository(): CountryRepository
    fun translator(): Translator
    /**
     * Serves both the search settings API and the location settings API.
     */
    fun retrofit(): Retrofit
    fun preferencesStore(): PreferencesStore
    /**
     * Passed to the distance-search permission's local data source.
     */
    fun applicationScope(): CoroutineScope
    fun trackingService(): TrackingService
    /**
     * Read by the education, smoking and income rows.
     */
    fun isUserPremiumMemberUseCase(): IsUserPremiumMemberUseCase
    fun isFeatureEnabledUseCase(): IsFeatureEnabledUseCase
    fun paywallBuilder(): PaywallBuilder
    fun eventEngine(): EventEngine
    /**
     * Feeds the location settings' distance ranges.
     */
    fun getSettingsUseCase(): de.bravivan.contract.user.settings.domain.usecase.GetSettingsUseCase
}
