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
}

/**
 * Implemented by the application.
 */
interface AppComponentProvider {
    fun getAppComponent(): AppComponent
}

fun getAppComponent(application: Application): AppComponent =
    (application as AppComponentProvider).getAppComponent()
