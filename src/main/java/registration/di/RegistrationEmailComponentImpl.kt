/*
 * Hand-written wiring for the e-mail registration screen. The component factory holds app-wide
 * collaborators. Each create binds them to one context and NavController, and inject puts a view
 * model lambda and a navigator into the fragment. Every view model built through the lambda gets
 * fresh validators and use cases, but shares the held preferences store, repositories and
 * trackers.
 */
package registration.di

import android.content.Context
import androidx.navigation.NavController
import app.authentication.AuthenticationErrorDialogDisplayConfigurationFactory
import app.authentication.AuthenticationErrorDialogFactory
import app.authentication.AuthenticationTypeErrorMessageFactory
import app.authentication.AuthenticationTypeTrackingEventFactory
import app.authentication.EntryPointUrlFactory
import app.authentication.WebRedirectClickListenerFactory
import app.flags.FeatureFlag
import app.launch.MainActivityIntentFactory
import app.legaldocument.LegalDocumentOpener
import app.registration.data.RegistrationRepository
import app.registration.tracking.DefaultRegistrationTracker
import app.tracking2.TrackingService
import auth.data.OAuthTokenRepository2
import compose.dialog.DialogBuilderFactory
import datastore.PreferencesStore
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messenger.registration.RegistrationEmailFragment
import intents.IntentProvider
import login.AuthenticationTypeStore
import login.EmailValidator
import login.PasswordErrorFormatter
import login.PasswordValidator
import login.usecase.EmailLoginUseCase
import net.oblafen.UriBuilderFactory
import net.oblafen.UriHelper
import registration3.RegistrationEmailViewModelImpl
import registration4.RegistrationNavigator
import registrationusecase.SignUpWithEmailUseCase

/**
 * The e-mail registration's component in generated style: the view model signs up at the
 * registration API and logs the new member in with the OAuth token repository; the navigator
 * opens the main screen, the legal documents and the sign-up error dialog.
 */
class RegistrationEmailComponentFactoryImpl(
    private val oAuthTokenRepository: OAuthTokenRepository2,
    private val preferencesStore: PreferencesStore,
    private val registrationRepository: RegistrationRepository,
    private val promotionCodeProvider: PromotionCodeProvider,
    private val trackEventUseCase: TrackEventUseCase,
    private val trackingService: TrackingService,
    private val translator: Translator,
    private val mainActivityIntentFactory: MainActivityIntentFactory,
    private val legalDocumentOpener: LegalDocumentOpener,
    private val legalTextFlag: FeatureFlag,
) : RegistrationEmailComponent.RegistrationEmailComponentFactory {

    /**
     * Each call returns a new anonymous component tied to the given context and navController.
     */
    override fun create(context: Context, navController: NavController): RegistrationEmailComponent =
        object : RegistrationEmailComponent() {
            // Both fields are set together, so the fragment must be injected before it uses either
            // one.
            override fun inject(registrationEmailFragment: RegistrationEmailFragment) {
                // The fragment holds a lambda, not a model. The sign-up data arrives only when the
                // fragment calls it, and each call builds a new view model.
                registrationEmailFragment.viewModelFactory = { signUpData ->
                    RegistrationEmailViewModelImpl(
                        signUpData,
                        preferencesStore,
                        EmailValidator(),
                        SignUpWithEmailUseCase(registrationRepository, DefaultRegistrationTracker(trackEventUseCase), promotionCodeProvider),
                        PasswordValidator(),
                        PasswordErrorFormatter(context.resources),
                        EmailLoginUseCase(oAuthTokenRepository),
                        trackEventUseCase,
                        AuthenticationTypeStore(preferencesStore),
                        legalTextFlag,
                    )
                }
                // The navigator takes the caller's context, but the entry URL factory takes the
                // application context. The error dialog factory chains web-redirect click handling
                // and per-type message configuration.
                registrationEmailFragment.navigator = RegistrationNavigator(
                    context,
                    navController,
                    AuthenticationErrorDialogFactory(
                        DialogBuilderFactory(),
                        WebRedirectClickListenerFactory(
                            AuthenticationTypeTrackingEventFactory(),
                            EntryPointUrlFactory(promotionCodeProvider, context.applicationContext),
                            IntentProvider(),
                            trackingService,
                            UriHelper(UriBuilderFactory()),
                        ),
                        AuthenticationErrorDialogDisplayConfigurationFactory(AuthenticationTypeErrorMessageFactory(), translator),
                    ),
                    mainActivityIntentFactory,
                    legalDocumentOpener,
                )
            }
        }
}
