/*
 * Declares what the application graph offers the settings, developer-settings and profile-editing
 * screens, and how to reach it from an Application. The interface also inherits the search-gender,
 * GalvoRa subcomponent and navigation-factory contracts, so one object answers all of them.
 * Callers pass their Application to getAppComponent, which casts it to AppComponentProvider and
 * asks it for the component. Nothing is cached here, so every lookup goes back to the application.
 */
package coredi

import android.app.Application
import android.content.res.Resources
import app.clipboard.ClipboardEventHandler
import app.legaldocument.LegalDocumentOpener
import app.settings.gender.GalvoRaSubcomponentProvider
import browser.WebBrowserLauncher
import buildconfig.BuildConfigWrapper
import de.bravivan.contract.legaldocument.domain.usecase.IsComplianceAvailableUseCase
import de.bravivan.contract.legaldocument.domain.usecase.IsConsumerHealthDataAvailableUseCase
import de.bravivan.contract.logout.domain.LogoutService
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.AppConfiguration
import de.bravivan.payment.contract.domain.usecase.GetPaywallSubscriptionStatusUseCase
import legaldocument.mapping.LegalDocumentTitleResMapper
import searchgender.settings.SearchGenderComponent
import videocall.VideoCallLoginService

/**
 * What the settings screens take from the application's graph. The application implements
 * [AppComponentProvider] and hands out its component under this interface; the search-gender
 * and my-gender screens take their injectors from it.
 */
interface AppComponent : SearchGenderComponent, GalvoRaSubcomponentProvider, navigation.membership.NavigationFactoryProvider {
    /**
     * An implementing class must provide every accessor declared here, so adding a type obliges
     * the application's component to supply it, or it no longer compiles.
     */
    fun resources(): Resources
    fun translator(): Translator
    fun trackEventUseCase(): TrackEventUseCase
    fun getPaywallSubscriptionStatusUseCase(): GetPaywallSubscriptionStatusUseCase
    fun logoutService(): LogoutService
    fun legalDocumentOpener(): LegalDocumentOpener
    fun legalDocumentTitleResMapper(): LegalDocumentTitleResMapper
    fun webBrowserLauncher(): WebBrowserLauncher
    fun clipboardEventHandler(): ClipboardEventHandler
    fun videoCallLoginService(): VideoCallLoginService
    fun appConfiguration(): AppConfiguration
    fun buildConfigWrapper(): BuildConfigWrapper
    fun isComplianceAvailableUseCase(): IsComplianceAvailableUseCase
    fun isConsumerHealthDataAvailableUseCase(): IsConsumerHealthDataAvailableUseCase
    fun isFeatureEnabledUseCase(): de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
    fun isSubscriptionCancellationAvailableUseCase(): de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase

    // The developer settings (injection.DaggerDevSettingsComponent)
    fun context(): android.content.Context
    /**
     * Nothing here limits these network, storage, login and repository accessors to the developer
     * settings; any holder of the component can call them.
     */
    fun retrofit(): retrofit2.Retrofit
    fun preferencesStore(): datastore.PreferencesStore
    fun oAuthAuthenticator(): auth.data.OAuthAuthenticator
    fun crashLogger(): app.data.CrashLogger
    fun baseUrlProvider(): app.network.NameProvider
    fun quateVelRepository(): de.bravivan.quatevel.core.domain.repository.QuateVelRepository
    fun eventEngine(): app.zenvelin.EventEngine
    fun isUserPremiumMemberUseCase(): de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
    fun emailLoginUseCase(): login.usecase.EmailLoginUseCase
    fun logoutUseCase(): de.bravivan.contract.logout.domain.usecase.LogoutUseCase
    fun dordeRiaRepository(): de.bravivan.dorderia.domain.DordeRiaRepository
    fun ownerLocationRemoteDataSource(): ownerlocation.data.remote.OwnerLocationRemoteDataSource
    fun changeDebugToggleUseCase(): de.bravivan.debugtoogle.domain.ChangeDebugToggleUseCase
    fun getMyUserUseCase(): de.bravivan.contract.user.domain.GetMyUserUseCase
    fun clearMessagesCacheUseCase(): messaging.ClearMessagesCacheUseCase
    fun clearIncomingMatchRequestsCacheUseCase(): de.bravivan.matchrequest.contract.incoming.domain.usecase.ClearIncomingMatchRequestsCacheUseCase
    fun clearOutgoingMatchRequestsCacheUseCase(): de.bravivan.matchrequest.contract.incoming.outgoing.domain.usecase.ClearOutgoingMatchRequestsCacheUseCase
    fun paywallBuilder(): paywall.PaywallBuilder

    // The older multiple-choice editor of an own-profile element
    fun inject(activity: de.bravivan.dorsano.edit.core.view.EditProfileMultiChoiceActivity)
}

/**
 * Implemented by the application.
 */
interface AppComponentProvider {
    /**
     * getAppComponent below calls this on every lookup and keeps no copy of its own.
     */
    fun getAppComponent(): AppComponent
}

/**
 * The Application must implement AppComponentProvider; any other Application makes this cast throw
 * ClassCastException.
 */
fun getAppComponent(application: Application): AppComponent =
    (application as AppComponentProvider).getAppComponent()
