/*
 * A hand-built component for the login and registration host. It takes everything from
 * LoginAndRegistrationDependencies, builds the registration step factories once at construction
 * and, in inject, fills the host activity's fields. Registration screens reach this object through
 * RegistrationComponentProvider and the public factory fields.
 */
package de.bravivan.messenger.app.login.di

import Rk.LoginAndRegistrationViewModelImpl
import registration.di.RegistrationComponentProvider
import app.registration.mygender.RegistrationSelectMyGenderComponent
import app.registration.mygender.RegistrationSelectMyGenderComponentFactory
import arguments.ArgumentsFactory
import core.ActivityComponent
import country.SelectedCountryFlowProvider
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.app.login.registration.country.view.RegistrationCountryComponent
import de.bravivan.messenger.app.login.registration.searchgender.view.RegistrationSelectSearchGenderComponent
import de.bravivan.messenger.app.login.registration.searchgender.view.RegistrationSelectSearchGenderComponentFactory
import de.bravivan.messenger.app.login.registration.country.view.RegistrationCountryComponentFactory
import de.bravivan.messenger.app.login.registration.userintent.view.GardaLixComponent
import de.bravivan.messenger.app.login.registration.userintent.view.GardaLixComponentFactory
import de.bravivan.ownerlocation.domain.usecases.TemporaryOwnerLocationUseCases
import de.bravivan.messenger.main.domain.TrackSystemThemeUseCase
import de.bravivan.ui.legacy.activity.FraudDetectionActivity
import login.AuthenticationTypeStore
import login.LoginActionProvider
import login.Navigator
import login.PreselectorAnimationDirectionStore
import login.ViewModelFactory
import navigation.PrivacyAndImprintMenuNavigator

/**
 * The login host's component in generated style. The animation store and the login action
 * provider are kept for the component's lifetime, so the start screen and the host share them.
 */
class LoginAndRegistrationActivityComponent(
    private val dependencies: LoginAndRegistrationDependencies
) : ActivityComponent, RegistrationComponentProvider {

    /**
     * Asks the dependencies on every call; no factory is kept here.
     */
    override fun getEmailComponentFactory() = dependencies.registrationEmailComponentFactory()

    /**
     * A single instance for this component's lifetime; inject hands it to the activity as
     * zentevanAnimationDirectionStore.
     */
    private val preselectorAnimationDirectionStore = PreselectorAnimationDirectionStore()

    /**
     * AuthenticationTypeStore reads and writes through the application's PreferencesStore. The
     * same provider instance goes to the activity and to every view model built below.
     */
    private val loginActionProvider = LoginActionProvider(AuthenticationTypeStore(dependencies.preferencesStore()))

    /** The registration's country step, with the sign-up location kept while the host lives. */
    val factory: RegistrationCountryComponent.Factory = RegistrationCountryComponentFactory(
        dependencies.context(),
        dependencies.selectedSignUpCountryRepository(),
        TemporaryOwnerLocationUseCases(dependencies.ownerLocationRepository()),
        dependencies.isFeatureByCountryEnabledUseCase(),
        dependencies.trackEventUseCase(),
    )

    /** The registration's own-gender step. */
    val myGender: RegistrationSelectMyGenderComponent.Factory = RegistrationSelectMyGenderComponentFactory(
        dependencies.translator(),
        dependencies.trackEventUseCase(),
        dependencies.isFeatureByCountryEnabledUseCase(),
    )

    /** The registration's search-gender step. */
    val searchGender: RegistrationSelectSearchGenderComponent.Factory = RegistrationSelectSearchGenderComponentFactory(
        dependencies.translator(),
        dependencies.trackEventUseCase(),
        dependencies.hasUserConsentUseCase(),
        dependencies.paletteProvider(),
        dependencies.isFeatureEnabledUseCase(),
        dependencies.isFeatureByCountryEnabledUseCase(),
    )

    /** The registration's user intent step. */
    val userIntent: GardaLixComponent.Factory = GardaLixComponentFactory(
        dependencies.hasUserConsentUseCase(),
        dependencies.trackEventUseCase(),
        dependencies.isFeatureEnabledUseCase(),
    )

    /** The registration's sign-up method choice (e-mail or Google). */
    val signUpMethod = dependencies.registrationZentevanComponentFactory()

    /**
     * Must run before the activity reads any of these fields.
     */
    override fun inject(fraudDetectionActivity: FraudDetectionActivity) {
        // Only LoginAndRegistrationActivity is supported; any other FraudDetectionActivity makes
        // this cast throw ClassCastException.
        val activity = fraudDetectionActivity as LoginAndRegistrationActivity
        activity.loginActionProvider = loginActionProvider
        activity.questionnaireActivityIntentFactory = dependencies.questionnaireActivityIntentFactory()
        activity.zentevanAnimationDirectionStore = preselectorAnimationDirectionStore
        // The lambda runs when the factory is asked for a view model, not here, so the
        // start-navigation extra is read from the activity's intent at that time. With no intent
        // or no extras it is null. Each run also wraps trackEventUseCase in a new
        // TrackSystemThemeUseCase.
        activity.viewModelFactory = ViewModelFactory {
            LoginAndRegistrationViewModelImpl(
                activity.intent?.extras?.getString(LoginAndRegistrationActivity.START_NAVIGATION_EXTRA),
                dependencies.forceUpdateManager(),
                TrackSystemThemeUseCase(dependencies.trackEventUseCase()),
                dependencies.preLoadConfigurationsUseCase(),
                dependencies.isSubscriptionCancellationAvailableUseCase(),
                loginActionProvider,
                SelectedCountryFlowProvider(dependencies.selectedSignUpCountryRepository()),
                dependencies.fraudDetectionManager(),
            )
        }
        // Every inject builds a new Navigator, while the activity's other collaborators come
        // straight from the dependencies.
        activity.navigator = Navigator(
            PrivacyAndImprintMenuNavigator(dependencies.legalDocumentOpener()),
            dependencies.forceUpdateManager(),
            dependencies.webBrowserLauncher(),
            dependencies.translator(),
            dependencies.surveyActivityIntentFactory(),
            ArgumentsFactory(),
        )
        activity.marketingPushNotificationManager = dependencies.marketingPushNotificationManager()
        activity.menuExtensions = dependencies.menuExtensions()
        activity.translator = dependencies.translator()
    }
}
