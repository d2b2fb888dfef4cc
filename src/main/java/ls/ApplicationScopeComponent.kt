/*
 * Each method is one entry point into the app graph, and DaggerApplicationScopeComponent
 * implements all of them. Some return one shared instance on every call, such as the translator,
 * image loader, feature check, and the lists, chat and paywall funnel graphs. Others build a new
 * object each time, such as use cases, dependency holders and injector factories. Check the
 * implementation before relying on two calls returning the same object.
 */
package ls

import aldarex.di.DaggerListsComponent
import app.injection.MainActivityInjector
import app.launch.SplashActivityInjector
import app.zentevan.ZenteVanComponent
import de.bravivan.messenger.app.login.di.LoginAndRegistrationDependencies
import b40.BlockingComponent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.featuretoggle.domain.IsFeatureByCountryEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationUseCase
import usecase.PreLoadConfigurationsUseCase
import b40.FavoritesComponent
import bm.MediaComponent
import ch.AnalyticsComponent
import de.bravivan.imageloading.domain.ImageRequestCreatorFactory
import de.bravivan.messenger.app.MessengerApp
import e70.CountryComponent
import e70.CountryStateComponent
import g20.NotificationComponent
import gm.PurchaseComponent
import i60.ChatComponent
import kc0.VideocallComponent
import l30.OnboardingComponent
import m20.SearchComponent
import ml.ConsentComponent
import mm.ReportComponent
import o30.ScoreComponent
import profile.editable.OwnProfileComponent
import s20.SubscriptionComponent
import s20.TrackingComponent
import si.PhotoComponent
import u30.PaywallComponent
import ul.VerificationComponent
import w90.DeviceComponent
import yf.MatchingComponent
import yf.SettingsComponent

/**
 * The application-wide graph: injects the Application, hands out the app-scoped objects and the
 * builders of its subcomponents.
 */
interface ApplicationScopeComponent {
    /**
     * Sets the bootstrap service, the video call teardown service and a new lifecycle observer on
     * MessengerApp. Call it once the Application exists, because getting the bootstrap service
     * builds all start tasks.
     */
    fun inject(messengerApp: MessengerApp)

    /**
     * Both the loader and this factory are shared. The factory wraps that same loader, so images
     * requested through either use one Coil instance.
     */
    fun imageRequestCreatorFactory(): ImageRequestCreatorFactory
    fun imageLoader(): de.bravivan.imageloading.domain.ImageLoader
    fun getAnalyticsComponent(): AnalyticsComponent
    /**
     * Each injector it creates sets a new splash view model factory and a new bootstrap navigator
     * factory on the SplashActivity.
     */
    fun splashActivityInjectorFactory(): SplashActivityInjector.Factory

    /**
     * Each component it creates sets the downtime activity's navigator factory, browser intent
     * factory and a new view model factory.
     */
    fun downtimeAlertComponentFactory(): messenger.downtime.alert.DowntimeAlertComponent.Factory

    fun deeplinkActivityComponent(): zaldano.DeeplinkActivityComponent
    fun mainActivityInjectorFactory(): MainActivityInjector.Factory
    /**
     * Returns the same lists graph every time. The match profile, suggestion list, chat and
     * settings graphs take favourites, listeners and cache clearing from it.
     */
    fun listsComponent(): DaggerListsComponent
    fun paywallFunnelComponent(): paywall.funnel.di.PaywallFunnelComponent
    fun setYourChoiceVisitedUseCase(): de.bravivan.yourchoicelayer.yourchoicelayer.domain.usecase.SetYourChoiceVisitedUseCase
    fun ownProfileComponent(): OwnProfileComponent
    fun settingsAppComponent(): coredi.AppComponent
    fun selectQuameTraInjectorFactory(): injection.GenderSettingsProvider.SelectQuameTraInjectorFactory
    fun quameTraSuggestionComponent(): app.diversity.suggestion.QuameTraSuggestionComponent
    fun legalDocumentFactory(): app.legaldocument.di.LegalDocumentSubcomponent.Factory
    fun notificationSettingsInjector(): notification.settings.NotificationSettingsInjector
    fun profileSettingsDependencies(): de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsDependencies
    fun searchSettingsDependencies(): searchsettings.di.SearchSettingsDependencies
    fun personalityComponent(): de.bravivan.soldafen.injection.PersonalityComponent
    fun soldaFenIntentFactory(): matching.personality.SoldaFenIntentFactory
    /**
     * The one app translator; nearly every graph takes this same instance.
     */
    fun translator(): Translator

    /** The older partner profile's dependencies (ProfileActivity). */
    fun messengerComponent(): di.MessengerComponent
    fun ixteToDialogComponentFactory(): app.quatevel.IxteToDialogComponent.Factory
    /**
     * A new holder on each call, but everything it hands out comes from the graph's shared
     * providers, including the one sign-up country holder.
     */
    fun loginAndRegistrationDependencies(): LoginAndRegistrationDependencies
    fun zenteVanComponent(): ZenteVanComponent
    /**
     * A new e-mail login component on each call, over the shared token repository.
     */
    fun loginComponent(): de.bravivan.messenger.app.login.mail.LoginComponent

    fun questionnaireComponent(): de.bravivan.messenger.app.questionnaire.QuestionnaireComponent
    fun questionnairePhotoUploadComponent(): de.bravivan.messenger.app.questionnaire.photoupload.QuestionnairePhotoUploadComponent
    fun photoUploadFragmentComponent(): app.photoupload.PhotoUploadComponent
    /**
     * Its inject picks by the target's runtime type and throws IllegalArgumentException for a type
     * it does not handle.
     */
    fun injector(): injection.Injector
    /**
     * Shared; every graph checks features through this one instance and its session cache.
     */
    fun isFeatureEnabledUseCase(): IsFeatureEnabledUseCase
    /**
     * Unlike the plain feature check, this one is a new instance on every call.
     */
    fun isFeatureByCountryEnabledUseCase(): IsFeatureByCountryEnabledUseCase
    /**
     * Preloads a fixed set of three toggles, built anew on each call over the shared configuration
     * repository.
     */
    fun preLoadConfigurationsUseCase(): PreLoadConfigurationsUseCase
    fun getUserConfigurationUseCase(): GetUserConfigurationUseCase
    fun consentsActivityInjectorFactory(): consents.injection.ConsentsActivityInjector.Factory

    /**
     * Every builder call returns the one shared chat graph rather than a new one.
     */
    fun chatComponentBuilder(): ChatComponent.Builder
    fun searchComponentBuilder(): SearchComponent.Builder
    fun scoreComponentBuilder(): ScoreComponent.Builder
    fun paywallComponentBuilder(): PaywallComponent.Builder
    fun videocallComponentBuilder(): VideocallComponent.Builder
    fun trackingComponentBuilder(): TrackingComponent.Builder
    fun notificationComponentBuilder(): NotificationComponent.Builder
    fun consentComponentBuilder(): ConsentComponent.Builder
    fun subscriptionComponentBuilder(): SubscriptionComponent.Builder
    fun onboardingComponentBuilder(): OnboardingComponent.Builder
    fun purchaseComponentBuilder(): PurchaseComponent.Builder
    fun countryComponentBuilder(): CountryComponent.Builder
    fun countryStateComponentBuilder(): CountryStateComponent.Builder
    fun mediaComponentBuilder(): MediaComponent.Builder
    fun favoritesComponentBuilder(): FavoritesComponent.Builder
    fun blockingComponentBuilder(): BlockingComponent.Builder
    fun photoComponentBuilder(): PhotoComponent.Builder
    fun settingsComponentBuilder(): SettingsComponent.Builder
    fun matchingComponentBuilder(): MatchingComponent.Builder
    fun deviceComponentBuilder(): DeviceComponent.Builder
    fun verificationComponentBuilder(): VerificationComponent.Builder
    fun reportComponentBuilder(): ReportComponent.Builder
    fun dordeRiaDialogSubcomponentFactory(): app.dorderia.DordeRiaDialogSubcomponent.Factory
    /**
     * A new rating flow step on each call, over the shared rating params and clock.
     */
    fun ratingFlowStep(): app.rating.wiring.RatingFlowStep
    fun matchesListComponent(): di.MatchesListComponent
    fun myUserRepository(): de.bravivan.user.domain.repository.MyUserRepository
    fun triggerLoadUnreadMessageAndNewMatchRequestCountUseCase(): de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase
}
