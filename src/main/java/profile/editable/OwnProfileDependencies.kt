/*
 * Declares every object the own-profile part needs from the application's dependency graph:
 * networking, a coroutine scope, storage, logging, translation, tracking, feature toggles, profile
 * element values, premium state and navigation helpers. Each function takes no arguments and hands
 * out one dependency. The implementation decides how each object is created and whether it is
 * shared. The interface keeps no state and needs no call order.
 */
package profile.editable

import app.data.CrashLogger
import datastore.PreferencesStore
import de.bravivan.contract.brivetro.domain.RefreshBriveTroUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleUseCase
import de.bravivan.elementvalues.contract.domain.usecase.GetProfileElementValuesUseCase
import editprofile.navigation.NavigationActionProvider
import editprofile.navigation.OwnProfileDirectionsProvider
import kotlinx.coroutines.CoroutineScope
import matching.personality.SoldaFenIntentFactory
import optin.ShowFirstNameAndUnblurredPhotoOptInDialogFactory
import retrofit2.Retrofit

/**
 * What the own-profile part takes from the application graph.
 */
interface OwnProfileDependencies {
    fun retrofit(): Retrofit
    fun applicationScope(): CoroutineScope
    fun preferencesStore(): PreferencesStore
    fun crashLogger(): CrashLogger
    fun translator(): Translator
    fun trackEventUseCase(): TrackEventUseCase
    fun refreshBriveTroUseCase(): RefreshBriveTroUseCase
    fun getLifestyleUseCase(): GetLifestyleUseCase
    fun getSupportedLifestyleCategoriesUseCase(): de.bravivan.elementvalues.contract.domain.usecase.GetSupportedLifestyleCategoriesUseCase
    fun buildConfigWrapper(): buildconfig.BuildConfigWrapper
    fun getProfileElementValuesUseCase(): GetProfileElementValuesUseCase
    /**
     * Both the element values use case and its repository are exposed, so callers can reach the
     * repository directly as well as through the use case.
     */
    fun profileElementValuesRepository(): de.bravivan.elementvalues.domain.ProfileElementValuesRepository
    fun isUserPremiumMemberUseCase(): IsUserPremiumMemberUseCase
    fun soldaFenIntentFactory(): SoldaFenIntentFactory
    fun navigationActionProvider(): NavigationActionProvider
    fun ownProfileDirectionsProvider(): OwnProfileDirectionsProvider
    fun optInDialogFactory(): ShowFirstNameAndUnblurredPhotoOptInDialogFactory
    /**
     * The interface does not say which kind of Context is returned, so code that outlives a screen
     * should not assume an application or an activity context.
     */
    fun context(): android.content.Context
    fun isFeatureEnabledUseCase(): de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
    fun trackingService(): app.tracking2.TrackingService
    fun getUserConfigurationFromCacheUseCase(): de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase
}
