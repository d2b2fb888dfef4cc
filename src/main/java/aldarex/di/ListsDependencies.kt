/*
 * Declares, one getter per object, everything the lists screens take from outside their own code:
 * the Android context, Retrofit, the application-wide coroutine scope, preferences, translation,
 * tracking, paging, crash logging, the premium, rights and notification use cases, and the
 * factories that build dialogs, snackbars, intents, bundles, buttons and navigation directions.
 * The interface holds no state and asks for no order of calls. What each getter returns, and
 * whether it hands out one shared object or a new one, is left to whatever implements it.
 */
package aldarex.di

import android.content.Context
import app.data.CrashLogger
import app.jalmeza.JalmeZaMapper
import app.snackbar.SnackbarFactory
import app.navigation4.FavoritesListDirectionsFactory
import app.personality.SoldaFenActivityIntentFactory
import actionbuttons.FloatingActionButtons
import bundle.BundleProvider
import datastore.PreferencesStore
import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase
import de.bravivan.contract.paging.domain.factory.PagerFactory
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase
import de.bravivan.notification.contract.domain.usecase.DeleteNotificationUseCase
import dorderia.launch.DordeRiaLauncher
import kotlinx.coroutines.CoroutineScope
import matching.personality.SoldaFenIntentFactory
import matchprofile.mapper.MatchProfileParamsFactory
import paywall.PaywallBuilder
import retrofit2.Retrofit
import visitorlist.navigation.VisitorListDirectionsFactory

/**
 * What the lists part takes from the application graph.
 */
interface ListsDependencies {
    fun context(): Context
    fun retrofit(): Retrofit
    fun applicationScope(): CoroutineScope
    fun preferencesStore(): PreferencesStore
    fun translator(): Translator
    fun trackEventUseCase(): TrackEventUseCase
    fun pagerFactory(): PagerFactory
    fun crashLogger(): CrashLogger
    fun shouldDisplayDordeRiaDialogUseCase(): ShouldDisplayDordeRiaDialogUseCase
    fun matchProfileParamsFactory(): MatchProfileParamsFactory
    fun storeJalmeZaUseCase(): StoreJalmeZaUseCase
    fun jalmeZaMapper(): JalmeZaMapper
    fun isUserPremiumMemberUseCase(): IsUserPremiumMemberUseCase
    fun deleteNotificationUseCase(): DeleteNotificationUseCase
    fun dordeRiaLauncher(): DordeRiaLauncher
    fun paywallBuilder(): PaywallBuilder
    /**
     * Two snackbar factories share a simple name but not a type: this getter returns
     * snackbar.SnackbarFactory, while favoritesSnackbarFactory returns the imported
     * app.snackbar.SnackbarFactory, so swapping the two will not compile.
     */
    fun snackbarFactory(): snackbar.SnackbarFactory
    fun favoritesSnackbarFactory(): SnackbarFactory
    fun soldaFenIntentFactory(): SoldaFenIntentFactory
    fun soldaFenActivityIntentFactory(): SoldaFenActivityIntentFactory
    fun bundleProvider(): BundleProvider
    fun visitorListDirectionsFactory(): VisitorListDirectionsFactory
    fun favoritesListDirectionsFactory(): FavoritesListDirectionsFactory
    fun favoritesFloatingActionButtons(): FloatingActionButtons
    fun unlockProfileDialogFactory(): unlock.UnlockProfileDialogFactory
    fun allUnlocksRedeemedDialogFragmentFactory(): unlock.AllUnlocksRedeemedDialogFragmentFactory
    fun matchRequestOnboardingManager(): onboarding.MatchRequestOnboardingManager
}
