/*
 * Wires up the sign-up method choice screen. The factory interface takes the host activity and its
 * NavController and returns a single-method injector, and the implementation builds that injector
 * from the app-wide dependencies held in its constructor. Injecting a RegistrationZentevanFragment
 * sets two of its fields: presenterCreator, which the fragment later uses to build its view model,
 * and navigator, which carries out the view model's effects. Per-screen objects such as the Google
 * launcher and the registration navigator are created anew on every inject call, so each fragment
 * instance gets its own set, bound to the activity passed to create.
 */
package de.bravivan.messenger.app.login.registration.zentevan.view

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.authentication.AuthenticationErrorDialogDisplayConfigurationFactory
import app.authentication.AuthenticationErrorDialogFactory
import app.authentication.AuthenticationTypeErrorMessageFactory
import app.authentication.AuthenticationTypeTrackingEventFactory
import app.authentication.EntryPointUrlFactory
import app.authentication.WebRedirectClickListenerFactory
import app.data.CrashLogger
import app.dispatch.PaletteProvider
import app.flags.FeatureFlag
import app.googleauth.view.CredentialFactoryImpl
import app.googleauth.view.CredentialManagerWrapper
import app.googleauth.view.GoogleAuthLauncherImpl
import app.googleauth.view.RequestFactoryImpl
import app.googleauth.view.ResultHandlerImpl
import app.launch.MainActivityIntentFactory
import app.legaldocument.LegalDocumentOpener
import app.registration.data.RegistrationRepository
import app.registration.tracking.AlternateRegistrationTracker
import app.signup.factory.SignUpPresenterFactory
import app.toast.ToastFactory
import app.tracking2.TrackingService
import auth.data.OAuthTokenRepository2
import compose.dialog.DialogBuilderFactory
import datastore.PreferencesStore
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import draratia.ResourceAccessor
import intents.IntentProvider
import login.AuthenticationTypeStore
import login.usecase.ThemeSettings
import net.oblafen.UriBuilderFactory
import net.oblafen.UriHelper
import registration4.RegistrationNavigator
import registrationusecase.SignUpWithGoogleIdTokenUseCase
import syletia.RegistrationZentevanFactory

/**
 * Injects the registration's sign-up method choice; created per host activity and navigation
 * controller.
 */
fun interface RegistrationZentevanComponent {
    /**
     * Fills the fragment's presenterCreator and navigator fields. It must run before the fragment
     * first reads its view model, because the view model initializer dereferences presenterCreator
     * with !! and would throw on null.
     */
    fun inject(fragment: RegistrationZentevanFragment)

    fun interface Factory {
        // Takes the activity and NavController on each call, so each component belongs to one
        // host. The activity supplies the resources, the credential manager and the application
        // context used further down.
        fun create(activity: FragmentActivity, navController: NavController): RegistrationZentevanComponent
    }
}

/**
 * The sign-up method choice's component in generated style: the view model signs up with the
 * Google id token at the registration API and logs the new member in with it; Google sign-in
 * goes through the credential manager; the rest is navigated as in the e-mail registration.
 */
class RegistrationZentevanComponentFactory(
    private val oAuthTokenRepository: OAuthTokenRepository2,
    private val preferencesStore: PreferencesStore,
    private val registrationRepository: RegistrationRepository,
    private val promotionCodeProvider: PromotionCodeProvider,
    private val trackEventUseCase: TrackEventUseCase,
    private val trackingService: TrackingService,
    private val translator: Translator,
    private val paletteProvider: PaletteProvider,
    private val crashLogger: CrashLogger,
    private val mainActivityIntentFactory: MainActivityIntentFactory,
    private val legalDocumentOpener: LegalDocumentOpener,
    private val legalTextFlag: FeatureFlag,
) : RegistrationZentevanComponent.Factory {

    /**
     * The returned lambda does all construction at injection time. The view model dependencies are
     * collected into a RegistrationZentevanFactory and passed to SignUpPresenterFactory.create,
     * and its get() result becomes the fragment's presenterCreator. The same preferencesStore
     * backs both that factory and the AuthenticationTypeStore, and trackEventUseCase goes both to
     * the factory and to AlternateRegistrationTracker.
     */
    override fun create(activity: FragmentActivity, navController: NavController) = RegistrationZentevanComponent { fragment ->
        fragment.presenterCreator = SignUpPresenterFactory.create(
            RegistrationZentevanFactory(
                ThemeSettings(oAuthTokenRepository),
                paletteProvider,
                preferencesStore,
                SignUpWithGoogleIdTokenUseCase(promotionCodeProvider, registrationRepository, AlternateRegistrationTracker(trackEventUseCase)),
                trackEventUseCase,
                AuthenticationTypeStore(preferencesStore),
                legalTextFlag,
            )
        ).get()
        // Built once per inject and captured by the navigator's lambda below, so every sign-in
        // started from this fragment reuses the same CredentialManagerWrapper for this activity.
        // crashLogger goes to both the result handler and the launcher.
        val googleAuthLauncher = GoogleAuthLauncherImpl(
            RequestFactoryImpl(ResourceAccessor(activity.resources)),
            ResultHandlerImpl(CredentialFactoryImpl(), crashLogger),
            crashLogger,
            CredentialManagerWrapper(activity),
        )
        // The shared registration navigator handles back, links, sign-up failure and the finished
        // flow. Its error dialog factory reuses promotionCodeProvider and translator from the
        // constructor, and the same translator also feeds the toast factory.
        val registrationNavigator = RegistrationNavigator(
            activity,
            navController,
            AuthenticationErrorDialogFactory(
                DialogBuilderFactory(),
                WebRedirectClickListenerFactory(
                    AuthenticationTypeTrackingEventFactory(),
                    EntryPointUrlFactory(promotionCodeProvider, activity.applicationContext),
                    IntentProvider(),
                    trackingService,
                    UriHelper(UriBuilderFactory()),
                ),
                AuthenticationErrorDialogDisplayConfigurationFactory(AuthenticationTypeErrorMessageFactory(), translator),
            ),
            mainActivityIntentFactory,
            legalDocumentOpener,
        )
        // The trailing lambda becomes the navigator's suspending googleSignIn. Each
        // StartGoogleSignIn effect calls it, which launches the registration sign-in for this
        // activity and returns the AuthResult that is then sent back to the screen.
        fragment.navigator = RegistrationZentevanNavigator(activity, navController, registrationNavigator, ToastFactory(translator)) {
            googleAuthLauncher.launchRegistrationWithResult(activity)
        }
    }
}
