package de.bravivan.messenger.app.login.mail

import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.authentication.AuthenticationErrorDialogDisplayConfigurationFactory
import app.authentication.AuthenticationErrorDialogFactory
import app.authentication.AuthenticationTypeErrorMessageFactory
import app.authentication.AuthenticationTypeTrackingEventFactory
import app.authentication.DeviceVerificationBlockedHandler
import app.authentication.EntryPointUrlFactory
import app.authentication.HadoopLoginTracker
import app.authentication.LastEnteredUserNameStore
import app.authentication.LoginErrorTrackingEventMapper
import app.authentication.LoginRequestEmailExtractor
import app.authentication.ValueCompensationDialog
import app.authentication.WebRedirectClickListenerFactory
import app.launch.ConsentsActivityStarter
import app.launch.MainActivityIntentFactory
import app.launch.SyvaLioActivityIntentFactory
import app.navigation.factory.IntentFactory
import app.toast.ToastFactory
import app.tracking2.TrackingService
import auth.data.OAuthTokenRepository2
import auth.login.LoginErrorDisplayer
import auth.login.ValueCompensationPrompter
import auth.login.ValueCompensationResultBundler
import browser.WebBrowserLauncher
import bundle.BundleProvider
import buildconfig.BuildConfigWrapper
import compose.dialog.DialogBuilderFactory
import credentials.LoginCredentialsInfoDialogFragmentFactory
import dagger.internal.Provider
import datastore.PreferencesStore
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.syvalio.domain.usecase.IsSyvaLioEnabledUseCase
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider
import de.bravivan.contract.translation.domain.Translator
import intents.IntentProvider
import login.AuthenticationTypeStore
import login.DeviceVerificationRequestProvider
import login.EmailValidator
import login.LoginRequestProvider
import login.PasswordErrorFormatter
import login.PasswordValidator
import login.navigation2.LoginNavigator
import login.usecase.EmailLoginUseCase
import login.viewmodel.LoginViewModelFactory
import loginhandler.NavigationActionProvider
import loginhandler.SyvaLioFactory
import messenger.login.keys.LastUserNameKey
import navigation.action.DependencyBundleFactory
import navigation.action.LoginFragmentInjector
import net.oblafen.UriBuilderFactory
import net.oblafen.UriHelper

/**
 * The e-mail login screen's component in generated style: the view model over the e-mail login,
 * the validators and the login response handler; the navigator bound to the fragment's host
 * activity, its navigation controller and fragment manager.
 */
class LoginComponentImpl(
    private val oAuthTokenRepository: OAuthTokenRepository2,
    private val preferencesStore: PreferencesStore,
    private val buildConfigWrapper: BuildConfigWrapper,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val trackingService: TrackingService,
    private val translator: Translator,
    private val isSyvaLioEnabledUseCase: IsSyvaLioEnabledUseCase,
    private val promotionCodeProvider: PromotionCodeProvider,
    private val surveyActivityIntentFactory: IntentFactory,
    private val mainActivityIntentFactory: MainActivityIntentFactory,
    private val webBrowserLauncher: WebBrowserLauncher,
    private val loginCredentialsInfoDialogFragmentFactory: LoginCredentialsInfoDialogFragmentFactory,
) : LoginComponent {

    override fun inject(fragment: LoginFragment) {
        val context = fragment.requireActivity()
        val toastFactory = ToastFactory(translator)
        val errorDialogFactory = AuthenticationErrorDialogFactory(
            DialogBuilderFactory(),
            WebRedirectClickListenerFactory(
                AuthenticationTypeTrackingEventFactory(),
                EntryPointUrlFactory(promotionCodeProvider, context.applicationContext),
                IntentProvider(),
                trackingService,
                UriHelper(UriBuilderFactory()),
            ),
            AuthenticationErrorDialogDisplayConfigurationFactory(AuthenticationTypeErrorMessageFactory(), translator),
        )
        val loginRequestProvider = LoginRequestProvider()
        val valueCompensationDialog = ValueCompensationDialog(translator, trackingService, DialogBuilderFactory())
        val loginResponseHandler = SyvaLioFactory.newInstance(
            errorDialogFactory,
            buildConfigWrapper,
            DeviceVerificationBlockedHandler(trackingService),
            LastEnteredUserNameStore(preferencesStore, LastUserNameKey()),
            LoginErrorTrackingEventMapper(),
            LoginRequestEmailExtractor(),
            HadoopLoginTracker(trackingService),
            surveyActivityIntentFactory,
            toastFactory,
            trackingService,
            valueCompensationDialog,
            SyvaLioActivityIntentFactory(),
            isSyvaLioEnabledUseCase,
            object : NavigationActionProvider {
                override fun createNavigationAction(message: String): NavDirections = loginRequestProvider.provideMessageRequest(message)
            },
        )
        LoginFragmentInjector.injectMailLoginListener(
            fragment,
            LoginViewModelFactory(
                DependencyBundleFactory.create(
                    Provider { EmailValidator() },
                    Provider { EmailLoginUseCase(oAuthTokenRepository) },
                    Provider { PasswordValidator() },
                    Provider { PasswordErrorFormatter(context.resources) },
                    Provider { preferencesStore },
                    Provider { buildConfigWrapper },
                    Provider { AuthenticationTypeStore(preferencesStore) },
                    Provider { hasUserConsentUseCase },
                    Provider { loginResponseHandler },
                )
            )
        )
        val resultBundler = ValueCompensationResultBundler(BundleProvider())
        LoginFragmentInjector.injectLoginNavigator(fragment, resultBundler)
        LoginFragmentInjector.injectMailLoginHandler(
            fragment,
            LoginNavigator(
                context = context,
                loginDirectionProvider = loginRequestProvider,
                fragmentManager = fragment.parentFragmentManager,
                navController = NavHostFragment.findNavController(fragment),
                loginCredentialsInfoDialogFragmentFactory = loginCredentialsInfoDialogFragmentFactory,
                buildConfigWrapper = buildConfigWrapper,
                webBrowserLauncher = webBrowserLauncher,
                navDirectionsProvider = DeviceVerificationRequestProvider(),
                toastFactory = toastFactory,
                mainActivityIntentFactory = mainActivityIntentFactory,
                consentsActivityIntentFactory = ConsentsActivityStarter(),
                sharedLoginNavigator = LoginErrorDisplayer(context, toastFactory, errorDialogFactory, buildConfigWrapper),
                syvaLioActivityIntentFactory = SyvaLioActivityIntentFactory(),
                surveyEntryActivityIntentFactory = surveyActivityIntentFactory,
                valueCompensationDialogLauncher = ValueCompensationPrompter(context, fragment.parentFragmentManager, valueCompensationDialog, resultBundler),
            )
        )
    }
}
