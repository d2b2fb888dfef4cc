/*
 * The contract the login host component takes from the application graph.
 * LoginAndRegistrationActivityComponent calls several of these more than once, such as translator
 * and trackEventUseCase. Whether repeated calls share an instance is left to the implementer.
 */
package de.bravivan.messenger.app.login.di

import android.content.Context
import registration.di.RegistrationEmailComponent
import app.dispatch.PaletteProvider
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureByCountryEnabledUseCase

import app.legaldocument.LegalDocumentOpener
import app.navigation.factory.IntentFactory
import auth.token.AuthTokenStore
import browser.WebBrowserLauncher
import datastore.PreferencesStore
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import login.usecase.SelectedSignUpCountryRepository
import marketing.MarketingPushNotificationManager
import menuextensions.MenuExtension
import questionnaire.QuestionnaireActivityIntentFactory
import update.ForceUpdateManager
import usecase.PreLoadConfigurationsUseCase

/**
 * What the login host component takes from the application graph.
 */
interface LoginAndRegistrationDependencies {
    fun translator(): Translator
    fun ownerLocationRepository(): de.bravivan.ownerlocation.domain.OwnerLocationRepository
    /**
     * Backs the AuthenticationTypeStore the component builds.
     */
    fun preferencesStore(): PreferencesStore
    /**
     * Given both to the host view model and to its Navigator.
     */
    fun forceUpdateManager(): ForceUpdateManager
    /**
     * Shared by the country, gender and user intent steps, and wrapped for system theme tracking.
     */
    fun trackEventUseCase(): TrackEventUseCase
    fun preLoadConfigurationsUseCase(): PreLoadConfigurationsUseCase
    fun isSubscriptionCancellationAvailableUseCase(): IsSubscriptionCancellationAvailableUseCase
    /**
     * Used by the country step and, through SelectedCountryFlowProvider, by the host view model.
     */
    fun selectedSignUpCountryRepository(): SelectedSignUpCountryRepository
    /**
     * Passed as the last argument of LoginAndRegistrationViewModelImpl.
     */
    fun fraudDetectionManager(): AuthTokenStore
    fun legalDocumentOpener(): LegalDocumentOpener
    fun webBrowserLauncher(): WebBrowserLauncher
    fun surveyActivityIntentFactory(): IntentFactory
    fun questionnaireActivityIntentFactory(): QuestionnaireActivityIntentFactory
    fun marketingPushNotificationManager(): MarketingPushNotificationManager
    fun menuExtensions(): Set<MenuExtension>
    /**
     * Only the country step's factory takes this context.
     */
    fun context(): Context
    fun isFeatureByCountryEnabledUseCase(): IsFeatureByCountryEnabledUseCase
    fun isFeatureEnabledUseCase(): IsFeatureEnabledUseCase
    fun hasUserConsentUseCase(): HasUserConsentUseCase
    fun paletteProvider(): PaletteProvider
    /**
     * Returned as-is by getEmailComponentFactory.
     */
    fun registrationEmailComponentFactory(): RegistrationEmailComponent.RegistrationEmailComponentFactory
    /**
     * Exposed as the component's signUpMethod.
     */
    fun registrationZentevanComponentFactory(): de.bravivan.messenger.app.login.registration.zentevan.view.RegistrationZentevanComponent.Factory
}
